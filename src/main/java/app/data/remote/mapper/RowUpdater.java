/*
 * Handles the response to a reminder change in an RxJava chain and, on success, writes position
 * for reminderId into the local task table. apply maps failed responses to app exceptions by HTTP
 * status for 404, 422, 401 and 413. It then flags reminders for sync and runs one update through
 * the DAO's shared prepared statement inside a transaction, before returning true. Failures from
 * the response checks or from the database leave through sneakyThrow.
 */
package app.data.remote.mapper;

import app.util.AppExtensionsKt;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Function;
import com.google.gson.Gson;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.data.dao.ReminderTaskDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.StringReader;
import java.util.List;

import ru.lorvatix.data.remote.dto.FieldValidationDto;

public final class RowUpdater<T, R> implements Function<T, R> {
    /**
     * Supplies the session storage and the task DAO used after the response is accepted.
     */
    public final ReminderRepository dataSource;
    /**
     * reminderId and position are fixed per instance and are bound into the update, so each change
     * needs its own RowUpdater.
     */
    public final long reminderId;
    public final int position;

    public RowUpdater(ReminderRepository reminderRepository, long reminderId, int position) {
        this.dataSource = reminderRepository;
        this.reminderId = reminderId;
        this.position = position;
    }

    @Override
    public Object apply(Object obj) {
        try {
            Response response = (Response) obj;
            if (response == null) {
                // On a null response the Kotlin null check throws before the bare throw.
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }

            if (!AppExtensionsKt.checkBasicResponseHttpCode(response) && response.body() == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody == null) {
                    // With no body and no error body, only 204 is accepted and goes on to the
                    // database update; other codes throw.
                    if (response.code() != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {
                    int code = response.code();
                    String str;
                    if (code == 404) {
                        // For 404, the parsed message becomes a MessageException; a null message
                        // fails the Kotlin check.
                        String parseErrorMessage = AppExtensionsKt.getErrorMessage(errorBody);
                        if (parseErrorMessage != null) {
                            throw new MessageException(parseErrorMessage);
                        }
                        Intrinsics.checkParameterIsNotNull(parseErrorMessage, "errorMessage");
                        throw null;
                    } else if (code == 422) {
                        // A 422 body is parsed as a JSON array of field errors and only the first
                        // message is used; an empty array makes first throw.
                        str = errorBody.string();
                        if (str == null) {
                            str = "";
                        }
                        List fieldErrors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(str), FieldValidationDto[].class));
                        // The code is still 422 after this re-read, so a non-null message becomes
                        // a FieldException.
                        code = response.code();
                        String message = ((FieldValidationDto) CollectionsKt.first(fieldErrors)).getMessage();
                        if (message == null) {
                            Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                            throw null;
                        } else if (code == 404) {
                            throw new MessageException(message);
                        } else if (code == 422) {
                            throw new FieldException(message);
                        }
                    } else if (code == 401) {
                        throw new DataException();
                    } else if (code == 413) {
                        throw new InvalidStateException();
                    } else {
                        // Codes other than 404, 422, 401 and 413 are reported with the code in the
                        // message.
                        throw new RuntimeException("Unexpected response code " + code);
                    }
                }
            }

            // The sync flag is set before the database write, so it stays set even if the update
            // below fails.
            this.dataSource.sessionStorage.setShouldSyncReminders(true);
            // Casting to the concrete DAO gives direct access to its shared statement and its
            // database.
            ReminderTaskDaoImpl reminderTaskDaoImpl = (ReminderTaskDaoImpl) this.dataSource.taskDao;
            long reminderId = this.reminderId;
            int position = this.position;
            // acquire hands out the DAO's cached statement, and it must be released on both paths
            // below so that later callers can reuse it.
            SupportSQLiteStatement acquire = reminderTaskDaoImpl.updateStatusStatement.acquire();
            reminderTaskDaoImpl.database.beginTransaction();
            try {
                // Parameter 1 takes the position and parameter 2 the reminder id; this order must
                // match the placeholders in the statement's SQL.
                acquire.bindLong(1, (long) position);
                acquire.bindLong(2, reminderId);
                ((FrameworkSQLiteStatement) acquire).executeUpdateDelete();
                // Marking success is the last step in the try, so any earlier failure leaves the
                // transaction unmarked and endTransaction rolls it back.
                reminderTaskDaoImpl.database.setTransactionSuccessful();
            } catch (Throwable error) {
                // With no finally block, the failure path itself ends the transaction and releases
                // the statement before rethrowing.
                reminderTaskDaoImpl.database.endTransaction();
                reminderTaskDaoImpl.updateStatusStatement.release(acquire);
                throw error;
            }
            // On success the same cleanup runs in the same order: endTransaction commits, then the
            // statement is released.
            reminderTaskDaoImpl.database.endTransaction();
            SharedSQLiteStatement sharedStatement = reminderTaskDaoImpl.updateStatusStatement;
            sharedStatement.release(acquire);

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The erased cast rethrows the throwable unchanged; the RuntimeException return type only
        // lets the caller write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
