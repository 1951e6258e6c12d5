/*
 * Checks that every question has a checked answer, then submits the answers through the answer
 * repository. It returns a Single with the server's String result, or an error when an answer is
 * missing.
 */
package app.usecase;

import java.util.Iterator;
import java.util.List;

import app.errors.ParseException2;
import app.content.repository.AnswerRepository;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.QuestionModel;

public final class QuestionValidator implements ValidatorContract {
    public final AnswerRepository questionRepository;

    public QuestionValidator(AnswerRepository answerRepository) {
        Intrinsics.checkParameterIsNotNull(answerRepository, "questionRepository");
        this.questionRepository = answerRepository;
    }

    public Single<String> submitAnswers(final List<QuestionModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "answers");
        // Every question needs a checked answer before submitting
        Single<Boolean> validateForm;
        // The scan runs when submitAnswers is called, not when the result is subscribed. An empty
        // list passes and is still sent.
        Iterator<QuestionModel> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                validateForm = Single.just(Boolean.valueOf(true));
                Intrinsics.checkExpressionValueIsNotNull(validateForm, "Single.just(true)");
                break;
            }
            if (iterator.next().getCheckedAnswer() == null) {
                // The first unanswered question produces an error Single, and the remaining
                // questions are not examined. The error reaches the subscriber and is not thrown
                // here.
                validateForm = Single.error(new ParseException2("Please answer all questions"));
                Intrinsics.checkExpressionValueIsNotNull(validateForm, "Single.error(ValidationE…e answer all questions\"))");
                break;
            }
        }
        // flatMap only runs on success, so sendAnswers is never reached when validation emitted an
        // error.
        Single<String> result = validateForm.flatMap(new Function<Boolean, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return questionRepository.sendAnswers(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "validateForm(answers).fl…nswers(answers)\n        }");
        return result;
    }
}
