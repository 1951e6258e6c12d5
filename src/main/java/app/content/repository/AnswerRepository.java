package app.content.repository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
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
      Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
      throw null;
    }

    this.remoteApi = remoteApi;
  }

  /**
   * Post the checked answers of the given questions.
   */
  public final Single<String> postAnswers(List<QuestionModel> answers) {
    if (answers == null) {
      Intrinsics.checkParameterIsNotNull(answers, "answers");
      throw null;
    }
    Map<String, String> data = new LinkedHashMap<>();

    for (QuestionModel a : answers) {
      AnswerModel checkedAnswer = a.getCheckedAnswer();
      if (checkedAnswer != null) {
        // The key is "data[<questionId>]", for example "data[7]" with value "12" for answer 12; a
        // repeated question id overwrites the earlier entry.
        String key = String.format("data[%d]", Arrays.copyOf(new Object[]{a.getId()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(this, *args)");
        String value = String.valueOf(checkedAnswer.getId());
        data.put(key, value);
      }
    }

    // The response becomes the server message, or null for a 204 with no body.
    Single<String> result = this.remoteApi.postAnswers(data).map(AnswerErrorMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(result, "remoteApi.postAnswers(an\u2026()?.message\n            }");
    return result;
  }
}
