/*
 * List adapter for question items that shows each question's text and its answers as radio
 * buttons. Binding rebuilds the button group from the question's answers. It gives every button a
 * generated id and records that id in the shared answers map. It then attaches an
 * AnswerCheckedListener, which reads the map to store the chosen answer on the question. Holder
 * creation wraps the question layout view, and the type test accepts only QuestionModel.
 */
package app.question.adapter;

import a0.r.c.j;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import me.pills2.app.R;

import ru.lorvatix.data.model.AnswerModel;
import ru.lorvatix.data.model.QuestionModel;

public final class QuestionAdapter
  extends c0.a.b
{
  // generated radio button id -> answer shown by that button
  public final Map<Integer, AnswerModel> answers = new LinkedHashMap();
  
  @Override
  public void a(c0.a.d paramItemViewHolder, Object paramObject)
  {
    QuestionViewHolder localQuestionViewHolder = (QuestionViewHolder)paramItemViewHolder;
    QuestionModel localQuestionModel = (QuestionModel)paramObject;
    if (localQuestionViewHolder != null)
    {
      if (localQuestionModel != null)
      {
        localQuestionViewHolder.questionText.setText(localQuestionModel.getText());
        // The listener is detached first so that clearCheck below does not report a change.
        // Otherwise the previous question's listener would store a null answer, because the
        // cleared id -1 is not in the map.
        localQuestionViewHolder.answerGroup.setOnCheckedChangeListener(null);
        localQuestionViewHolder.answerGroup.clearCheck();
        // Old buttons are removed so the group holds exactly this question's answers, even when
        // the holder showed another question before.
        localQuestionViewHolder.answerGroup.removeAllViews();
        Context localContext = localQuestionViewHolder.answerGroup.getContext();
        j.a(localContext, "context");
        // Converted to whole pixels by truncation; for example, 12.6 becomes 12.
        int j = (int)localContext.getResources().getDimension(R.dimen.question_answer_margin_top);
        int i = 0;
        Iterator localIterator = localQuestionModel.getAnswers().iterator();
        while (localIterator.hasNext())
        {
          AnswerModel localAnswerModel = (AnswerModel)localIterator.next();
          RadioButton localRadioButton = new RadioButton(localContext);
          // A generated positive id makes the button addressable by the RadioGroup and serves as
          // its key in the map.
          localRadioButton.setId(View.generateViewId());
          answers.put(localRadioButton.getId(), localAnswerModel);
          localRadioButton.setText(localAnswerModel.getText());
          // Example with three answers: the first button gets the group's default layout, while
          // the second and third get wrap-content size with top margin j, which spaces them apart.
          if (i > 0)
          {
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
            localLayoutParams.topMargin = j;
            localQuestionViewHolder.answerGroup.addView(localRadioButton, localLayoutParams);
          }
          else
          {
            localQuestionViewHolder.answerGroup.addView(localRadioButton);
          }
          i += 1;
        }
        // Attached only after all buttons exist, so building the group triggers no selection
        // callbacks.
        localQuestionViewHolder.answerGroup.setOnCheckedChangeListener(new AnswerCheckedListener(this, localQuestionModel));
        return;
      }
      j.a("item");
      throw null;
    }
    j.a("holder");
    throw null;
  }
  
  @Override
  public c0.a.d a(ViewGroup paramViewGroup)
  {
    if (paramViewGroup != null)
    {
      View localView = a(paramViewGroup, R.layout.item_question);
      j.a(localView, "inflate(parent, R.layout.item_question)");
      return new QuestionViewHolder(localView);
    }
    j.a("parent");
    throw null;
  }
  
  @Override
  public boolean a(Object paramObject)
  {
    if (paramObject != null) {
      return paramObject instanceof QuestionModel;
    }
    j.a("item");
    throw null;
  }
  
  public static final class QuestionViewHolder
    extends c0.a.d<QuestionModel>
  {
    public RadioGroup answerGroup;
    public TextView questionText;
    
    public QuestionViewHolder(View paramView)
    {
      super(paramView);
      if (paramView != null)
      {
        View localTextView = paramView.findViewById(R.id.question_text);
        j.a(localTextView, "itemView.findViewById(R.id.question_text)");
        questionText = ((TextView)localTextView);
        View localRadioGroup = paramView.findViewById(R.id.answer_radioGroup);
        j.a(localRadioGroup, "itemView.findViewById(R.id.answer_radioGroup)");
        answerGroup = ((RadioGroup)localRadioGroup);
        return;
      }
      j.a("itemView");
      throw null;
    }
  }
}
