/*
 * Stores the chosen answer on its question when the radio selection changes, by looking up the
 * checked button id in the adapter's shared answers map. An id missing from the map, such as the
 * -1 reported when the selection is cleared, stores null.
 */
package app.question.adapter;

import android.widget.RadioGroup;

import ru.lorvatix.data.model.AnswerModel;
import ru.lorvatix.data.model.QuestionModel;

public final class AnswerCheckedListener
  implements RadioGroup.OnCheckedChangeListener
{
  public final QuestionAdapter owner;
  public final QuestionModel question;
  
  public AnswerCheckedListener(QuestionAdapter paramQuestionAdapter, QuestionModel paramQuestionModel)
  {
    owner = paramQuestionAdapter;
    question = paramQuestionModel;
  }
  
  @Override
  public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    AnswerModel localAnswerModel = owner.answers.get(paramInt);
    question.setCheckedAnswer(localAnswerModel);
  }
}
