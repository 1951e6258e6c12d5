/*
 * Sends the user's chosen answers to the remote API as a map of form keys and returns the server's
 * message, passing the reply through AnswerErrorMapper.
 */
package app.content.repository;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiRestService;
import ru.lorvatix.data.model.AnswerModel;
import ru.lorvatix.data.model.QuestionModel;

/**
 * Repository for a question answers.
 */
public final class AnswerRepository {

  public final ApiRestService remoteApi;

  public AnswerRepository(ApiRestService remoteApi) {
    if (remoteApi == null) {
      a0.r.c.j.a("remoteApi");
      throw null;
    }

    this.remoteApi = remoteApi;
  }

  /**
   * Post the checked answers of the given questions.
   */
  public final x.a.p<String> postAnswers(List<QuestionModel> answers) {
    if (answers == null) {
      a0.r.c.j.a("answers");
      throw null;
    }
    // LinkedHashMap keeps the questions' order, and a repeated question id overwrites the earlier
    // entry.
    Map<String, String> data = new LinkedHashMap<>();

    for (QuestionModel a : answers) {
      AnswerModel checkedAnswer = a.getCheckedAnswer();
      // Questions without a checked answer are left out, so an empty or fully unanswered list
      // still posts an empty map.
      if (checkedAnswer != null) {
        // Example: question id 7 with checked answer 21 adds the pair data[7] -> 21.
        String key = String.format("data[%d]", Arrays.copyOf(new Object[]{a.getId()}, 1));
        a0.r.c.j.a(key, "java.lang.String.format(this, *args)");
        String value = String.valueOf(checkedAnswer.getId());
        data.put(key, value);
      }
    }

    x.a.p<String> result = this.remoteApi.postAnswers(data).c(AnswerErrorMapper.INSTANCE);
    a0.r.c.j.a(result, "remoteApi.postAnswers(an\u2026()?.message\n            }");
    return result;
  }
}
