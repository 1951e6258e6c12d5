/*
 * Checks a Retrofit response and converts its single DrugDto into a model with
 * AppExtensionsKt.toModel. The checks read response.b, response.c and the integer response.a.c:
 * values 404 and 422 throw MessageException or FieldException with a message, 401 throws
 * DataException and 413 InvalidStateException. Only IOException is declared, which
 * responseBody.string() can raise.
 */
package app.content.repository;

import java.io.IOException;
import java.io.StringReader;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.remote.dto.DrugDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import app.util.AppExtensionsKt;

public final class DrugModelMapper<T, R> implements Function<T, R> {
    public static final DrugModelMapper INSTANCE = new DrugModelMapper();

    @Override
    public Object apply(Object obj) throws IOException {
        Response response = (Response) obj;
        if (response != null) {
            String str;
            // The error path runs only when checkBasicResponse rejects the response and response.b
            // is null.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.b == null) {
                ResponseBody responseBody = response.c;
                int code;
                if (responseBody != null) {
                    code = response.a.c;
                    // A response.a.c of 404 takes the else branch below and 422 reads a message
                    // from response.c. 401 and 413 throw without a message, and any other value
                    // falls through to the conversion.
                    if (code != 404) {
                        if (code != 422) {
                            if (code == 401) {
                                throw new DataException();
                            }
                            if (code == 413) {
                                throw new InvalidStateException();
                            }
                        } else {
                            code = response.a.c;
                            Object[] fromJson;
                            String errorMessage;
                            // The text of response.c goes into a StringReader and is passed with
                            // FieldValidationDto[].class to v.a.a.a.a_2.a. getMessage() is then
                            // read from the element that v.g.a.a.d.n.s.c.a returns.
                            String string = responseBody.string();
                            fromJson = (Object[]) v.a.a.a.a_2.a(new StringReader(string != null ? string : ""), FieldValidationDto[].class, "Gson().fromJson(stringRe…lidationDto>::class.java)");
                            errorMessage = ((FieldValidationDto) v.g.a.a.d.n.s.c.a(v.g.a.a.d.n.s.c.b(fromJson))).getMessage();
                            if (errorMessage == null) {
                                Intrinsics.a("errorMessage");
                                throw null;
                            } else if (code == 404) {
                                throw new MessageException(errorMessage);
                            } else {
                                if (code == 422) {
                                    throw new FieldException(errorMessage);
                                }
                            }
                        }
                    } else {
                        code = response.a.c;
                        // For 404 the message comes from parseErrorMessage; a null message makes
                        // this branch end in an exception.
                        str = AppExtensionsKt.parseErrorMessage(responseBody);
                        if (str == null) {
                            Intrinsics.a("errorMessage");
                            throw null;
                        } else if (code == 404) {
                            throw new MessageException(str);
                        } else {
                            if (code == 422) {
                                throw new FieldException(str);
                            }
                        }
                    }
                } else if (response.a.c != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            }
            // response.b is cast to DrugDto, and a null value gives a null result instead of a
            // model.
            DrugDto drugDto = (DrugDto) response.b;
            return drugDto != null ? AppExtensionsKt.toModel(drugDto) : null;
        } else {
            Intrinsics.a("response");
            throw null;
        }
    }
}
