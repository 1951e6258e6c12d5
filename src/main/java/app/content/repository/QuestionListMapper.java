/*
 * Turns a reply carrying a question list into a QuestionListModel, or throws an app exception when
 * the reply reports a failure. The error part, it.c, is examined only when
 * AppExtensionsKt.checkBasicResponse fails and it.b is null. Codes 401, 404, 413 and 422 map to
 * their own exceptions. When it.b holds data, each question and its answers are copied in order
 * into model objects; otherwise the result is null.
 */
package app.content.repository;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import ru.lorvatix.data.model.AnswerModel;
import ru.lorvatix.data.model.QuestionListModel;
import ru.lorvatix.data.model.QuestionModel;
import ru.lorvatix.data.remote.dto.AnswerDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.QuestionDto;
import ru.lorvatix.data.remote.dto.QuestionListDto;
import app.util.AppExtensionsKt;

/**
 * Transform response to the question list model.
 */
public final class QuestionListMapper<T, R> implements x.a.v.d<T, R> {

  public static final QuestionListMapper INSTANCE = new QuestionListMapper<>();

  @Override
  public Object apply(Object o) {
    try {
      g0.n it = (g0.n) o;
      QuestionListModel result = null;

      if (it == null) {
        a0.r.c.j.a("response");
        throw null;
      }

      // A failed basic check with it.b present still maps the data.
      if (!AppExtensionsKt.checkBasicResponse(it) && it.b == null) {
        d0.g0_2 errorBody = it.c;
        if (errorBody == null) {
          // Without data or error part only 204 passes, which leads to a null result.
          if (it.a.c != 204) throw new RuntimeException("Response body and error are null");
        } else {
          int code = it.a.c;
          if (code != 404) {
            if (code != 422) {
              if (code == 401) throw new DataException();
              // Codes other than 401, 404, 413 and 422 with an error part fall through and also
              // return null.
              if (code == 413) throw new InvalidStateException();
            } else {
              String body = errorBody.string();
              String json = body == null ? "" : body;
              // The message of the first failed field is reported
              List errors = v.g.a.a.d.n.s.c.b((Object[]) v.a.a.a.a_2.a(new StringReader(json),
                  FieldValidationDto[].class,
                  "Gson().fromJson(stringRe\u2026lidationDto>::class.java)"));
              int errorCode = it.a.c;
              String errorMessage = ((FieldValidationDto) v.g.a.a.d.n.s.c.a(errors)).getMessage();
              if (errorMessage == null) {
                a0.r.c.j.a("errorMessage");
                throw null;
              }
              if (errorCode == 404) throw new MessageException(errorMessage);
              if (errorCode == 422) throw new FieldException(errorMessage);
            }
          } else {
            // Here code is 404, so the parsed text becomes a MessageException.
            String errorMessage = AppExtensionsKt.parseErrorMessage(errorBody);
            if (errorMessage == null) {
              a0.r.c.j.a("errorMessage");
              throw null;
            }
            if (code == 404) throw new MessageException(errorMessage);
            if (code == 422) throw new FieldException(errorMessage);
          }
        }
      }

      // If error is empty (204) then data is null.
      QuestionListDto data = (QuestionListDto) it.b;
      if (data != null) {
        result = new QuestionListModel();
        // Only status 1 counts as already answered; any other status gives false.
        result.setAlreadyAnswered(data.getStatus() == 1);
        result.setMessage(data.getMessage());

        Iterable destination = data.getQuestions();
        // The value passed to the ArrayList constructor is only an initial capacity, so it never
        // limits how many questions are added.
        ArrayList<QuestionModel> model = new ArrayList<>(v.g.a.a.d.n.s.c.a(destination, 10));

        for (QuestionDto q : (Iterable<QuestionDto>) destination) {
          // A null question or answer stops the mapping with an error instead of skipping the
          // element.
          if (q == null) {
            a0.r.c.j.a("$this$toModel");
            throw null;
          }
          Iterable destinationList = q.getAnswers();
          ArrayList answers = new ArrayList<>(v.g.a.a.d.n.s.c.a(destinationList, 10));

          for (AnswerDto a : (Iterable<AnswerDto>) destinationList) {
            if (a == null) {
              a0.r.c.j.a("$this$toModel");
              throw null;
            }
            answers.add(new AnswerModel(a.getId(), a.getText()));
          }
          // Answers keep the server order; e.g. a question with answers 5, 6 and 7 gets three
          // AnswerModels in that order. The last three arguments are the same for every question.
          model.add(new QuestionModel(q.getId(), q.getText(), null, answers, 4, null));
        }

        result.setQuestions(model);
      }
      // Null when the reply had no data, e.g. after a 204.
      return result;
    } catch (Throwable e) {
      // Rethrows any caught throwable unchanged, checked ones included, since apply declares none.
      throw sneakyThrow(e);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
