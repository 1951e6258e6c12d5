package app.question.adapter;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.pills2.app.R;

import app.questions.QuestionsFragment.QuestionHeaderModel;

/**
 * Adapter for QuestionHeaderModel items, showing a single notice line.
 */
public final class NoticeAdapter
  extends ItemBinder
{
  @Override
  public void bindViewHolder(BinderViewHolder paramItemViewHolder, Object paramObject)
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
          // The fallback string is read from the view's own context, so it follows the current
          // resources.
          localNoticeViewHolder.noticeText.setText(localNoticeViewHolder.noticeText.getContext().getString(R.string.questions_notice_text));
        }
        return;
      }
      Intrinsics.checkParameterIsNotNull(localQuestionHeaderModel, "item");
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(localNoticeViewHolder, "holder");
    throw null;
  }
  
  @Override
  public BinderViewHolder createViewHolder(ViewGroup paramViewGroup)
  {
    if (paramViewGroup != null)
    {
      View localView = inflate2(paramViewGroup, R.layout.item_question_header_notice);
      Intrinsics.checkExpressionValueIsNotNull(localView, "inflate(\n               \u2026ader_notice\n            )");
      return new NoticeViewHolder(localView);
    }
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "parent");
    throw null;
  }
  
  @Override
  public boolean matches(Object paramObject)
  {
    if (paramObject != null) {
      // Null is rejected rather than reported as not handled.
      return paramObject instanceof QuestionHeaderModel;
    }
    Intrinsics.checkParameterIsNotNull(paramObject, "item");
    throw null;
  }
  
  public static final class NoticeViewHolder
    extends BinderViewHolder<QuestionHeaderModel>
  {
    public TextView noticeText;
    
    public NoticeViewHolder(View paramView)
    {
      super(paramView);
      if (paramView != null)
      {
        View localView = paramView.findViewById(R.id.question_notice_text);
        Intrinsics.checkExpressionValueIsNotNull(localView, "itemView.findViewById(R.id.question_notice_text)");
        noticeText = ((TextView)localView);
        return;
      }
      Intrinsics.checkParameterIsNotNull(paramView, "itemView");
      throw null;
    }
  }
}
