/*
 * List adapter for question header items. The type test accepts only QuestionHeaderModel. Holder
 * creation wraps the view obtained for the header notice layout in a NoticeViewHolder, and binding
 * writes the notice text. Each of these methods ends in a throw, instead of returning, when given
 * a null argument.
 */
package app.question.adapter;

import a0.r.c.j;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.pills2.app.R;

import app.questions.QuestionHeaderModel;

public final class NoticeAdapter
  extends c0.a.b
{
  @Override
  public void a(c0.a.d paramItemViewHolder, Object paramObject)
  {
    NoticeViewHolder localNoticeViewHolder = (NoticeViewHolder)paramItemViewHolder;
    QuestionHeaderModel localQuestionHeaderModel = (QuestionHeaderModel)paramObject;
    if (localNoticeViewHolder != null)
    {
      if (localQuestionHeaderModel != null)
      {
        // the default notice is shown when the header has no text of its own
        if (localQuestionHeaderModel.getAlternativeText().length() > 0) {
          localNoticeViewHolder.noticeText.setText(localQuestionHeaderModel.getAlternativeText());
        } else {
          // Example: alternative text "" has length 0, so the questions_notice_text string
          // resource is shown, read through the TextView's context.
          localNoticeViewHolder.noticeText.setText(localNoticeViewHolder.noticeText.getContext().getString(R.string.questions_notice_text));
        }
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
      View localView = a(paramViewGroup, R.layout.item_question_header_notice);
      j.a(localView, "inflate(\n               \u2026ader_notice\n            )");
      return new NoticeViewHolder(localView);
    }
    j.a("parent");
    throw null;
  }
  
  @Override
  public boolean a(Object paramObject)
  {
    if (paramObject != null) {
      return paramObject instanceof QuestionHeaderModel;
    }
    j.a("item");
    throw null;
  }
  
  public static final class NoticeViewHolder
    extends c0.a.d<QuestionHeaderModel>
  {
    public TextView noticeText;
    
    public NoticeViewHolder(View paramView)
    {
      super(paramView);
      if (paramView != null)
      {
        // The layout must contain question_notice_text. The holder keeps that view for every later
        // bind.
        View localView = paramView.findViewById(R.id.question_notice_text);
        j.a(localView, "itemView.findViewById(R.id.question_notice_text)");
        noticeText = ((TextView)localView);
        return;
      }
      j.a("itemView");
      throw null;
    }
  }
}
