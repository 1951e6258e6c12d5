package app.data.remote.mapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

/**
 * Maps a list of exact-date reminders to models through the repository's mapper. It throws the
 * same typed exceptions as the single-item mapper.
 */
public final class ExactDateListMapper<T, R> implements Function<T, R> {
    public final ReminderRepository repository;

    @Override
    public final Object apply(Object obj) throws Exception {
        Iterable response;
        Collection resp = null;

        g0.n response2 = (g0.n) obj;
        if (response2 == null) {
            Intrinsics.checkParameterIsNotNull(response2, "response");
            throw null;
        }
        // Checks the status only for a failed response without a parsed body. Any other response
        // goes on to convert its body.
        if (!b0.a.a.a.c.a(response2)
                && response2.b == null) {
            ResponseBody responseBodyResult = response2.c;
            if (responseBodyResult != null) {
                int n = response2.a.c;
                String jstring;
                List erlist;
                switch (n) {

                case 401:
                    throw new DataException();
                case 404:
                    jstring = b0.a.a.a.c.a(responseBodyResult);
                    if (jstring == null) {
                        Intrinsics.checkParameterIsNotNull(jstring, "errorMessage");
                        throw null;
                    }

                    throw new MessageException(jstring);
                case 413:
                    throw new InvalidStateException();
                case 422:
                    // A 422 body is parsed as field errors, and the first message becomes a
                    // FieldException. Statuses other than 401, 404, 413 and 422 fall through to
                    // conversion.
                    jstring = responseBodyResult.string();
                    if (jstring == null) {
                        jstring = "";
                    }
                    erlist = v.g.a.a.d.n.s.c.b((Object[]) v.a.a.a.a_2.a(new StringReader(jstring), FieldValidationDto[].class, "Gson().fromJson(stringRe…lidationDto>::class.java)"));
                    n = response2.a.c;
                    jstring = ((FieldValidationDto) v.g.a.a.d.n.s.c.a((List) erlist)).getMessage();
                    if (jstring == null) {
                        Intrinsics.checkParameterIsNotNull(jstring, "errorMessage");
                        throw null;
                    }

                    if (n != 404) {
                        if (n != 422) {
                        } else {
                            throw new FieldException(jstring);
                        }
                    } else {
                        throw new MessageException(jstring);
                    }
                }
            } else if (response2.a.c != 204) {
                throw new RuntimeException("Response body and error are null");
            }
        }

        response = (List) response2.b;
        // A null body stays null instead of becoming an empty list. Otherwise each item is mapped
        // in order.
        if (response != null) {
            resp = new ArrayList(v.g.a.a.d.n.s.c.a(response, 10));
            for (ReminderForExactDateDto s : (Iterable<ReminderForExactDateDto>) response) {
                resp.add(this.repository.reminderExactDateDtoMapper.toModel(s));
            }
        }

        return resp;
    }

    public ExactDateListMapper(ReminderRepository repository) {
        this.repository = repository;
    }
}
