package app.content.repository;

import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import retrofit2.Response;
import okhttp3.ResponseBody;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ServerMessageDto;
import app.util.AppExtensionsKt;

/**
 * Transform answer response to the server message if any.
 */
public final class AnswerErrorMapper<T, R> implements Function<T, R> {

    public static final AnswerErrorMapper INSTANCE = new AnswerErrorMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            Response response = (Response) o;
            String message = null;
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }

            boolean ok = AppExtensionsKt.checkBasicResponse(response);
            // Error handling runs only when the basic check fails and there is no body.
            if (!ok && response.body() == null) {
                ResponseBody errEntity = response.errorBody();
                if (errEntity == null) {
                    // A missing error body is tolerated only for 204, giving a null message.
                    if (response.code() != 204) throw new RuntimeException("Response body and error are null");
                } else {
                    // 401 and 413 throw fixed exceptions, 404 and 422 throw with the server's
                    // text, and other codes fall through to the body.
                    int code = response.code();
                    if (code != 404) {
                        if (code != 422) {
                            if (code == 401) throw new DataException();
                            if (code == 413) throw new InvalidStateException();
                        } else {
                            // The error body is consumed here, and a null read is parsed as "".
                            String body = errEntity.string();
                            String json = body == null ? "" : body;
                            // The message of the first failed field is reported
                            List errors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(json),
                                    FieldValidationDto[].class
                                    ));
                            int errorCode = response.code();
                            // Only the first field error's message is surfaced.
                            String errorMessage = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                            if (errorMessage == null) {
                                Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                                throw null;
                            }
                            if (errorCode == 404) throw new MessageException(errorMessage);
                            if (errorCode == 422) throw new FieldException(errorMessage);
                        }
                    } else {
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errEntity);
                        if (errorMessage == null) {
                            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                            throw null;
                        }
                        if (code == 404) throw new MessageException(errorMessage);
                        if (code == 422) throw new FieldException(errorMessage);
                    }
                }
            }

            ServerMessageDto data = (ServerMessageDto) response.body();
            // A missing body yields a null message instead of failing.
            return data != null ? data.getMessage() : message;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the original throwable, checked or not, unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
