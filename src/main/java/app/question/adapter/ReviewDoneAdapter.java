package app.question.adapter;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.pills2.app.R;

import app.questions.QuestionsFragment.DoneButtonModel;

/**
 * Adapter for the DoneButtonModel item: its only binding is the click listener given at
 * construction.
 */
public final class ReviewDoneAdapter
  extends ItemBinder
{
  public View.OnClickListener clickListener;
  
  public ReviewDoneAdapter(View.OnClickListener paramOnClickListener)
  {
    // A null listener is rejected at construction, so binding always sets a non-null listener.
    if (paramOnClickListener != null)
    {
      clickListener = paramOnClickListener;
      return;
    }
    Intrinsics.checkParameterIsNotNull(paramOnClickListener, "clickListener");
    throw null;
  }
  
  @Override
  public void bindViewHolder(BinderViewHolder paramItemViewHolder, Object paramObject)
  {
    ReviewDoneViewHolder localReviewDoneViewHolder = (ReviewDoneViewHolder)paramItemViewHolder;
    paramObject = (DoneButtonModel)paramObject;
    if (localReviewDoneViewHolder != null)
    {
      if (paramObject != null)
      {
        // The model carries no data here; binding only wires the send button to the shared
        // listener.
        localReviewDoneViewHolder.sendButton.setOnClickListener(clickListener);
        return;
      }
      Intrinsics.checkParameterIsNotNull(paramObject, "item");
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(localReviewDoneViewHolder, "holder");
    throw null;
  }
  
  @Override
  public BinderViewHolder createViewHolder(ViewGroup paramViewGroup)
  {
    if (paramViewGroup != null)
    {
      View localView = inflate2(paramViewGroup, R.layout.item_question_done);
      // The message text is only used when the inflated view is null.
      Intrinsics.checkExpressionValueIsNotNull(localView, "inflate(\n               \u2026estion_done\n            )");
      return new ReviewDoneViewHolder(localView);
    }
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "parent");
    throw null;
  }
  
  @Override
  public boolean matches(Object paramObject)
  {
    if (paramObject != null) {
      return paramObject instanceof DoneButtonModel;
    }
    Intrinsics.checkParameterIsNotNull(paramObject, "item");
    throw null;
  }
  
  public static final class ReviewDoneViewHolder
    extends BinderViewHolder<DoneButtonModel>
  {
    public Button sendButton;
    
    public ReviewDoneViewHolder(View paramView)
    {
      super(paramView);
      if (paramView != null)
      {
        View localView = paramView.findViewById(R.id.review_step2_send_btn);
        Intrinsics.checkExpressionValueIsNotNull(localView, "itemView.findViewById(R.id.review_step2_send_btn)");
        sendButton = ((Button)localView);
        return;
      }
      Intrinsics.checkParameterIsNotNull(paramView, "itemView");
      throw null;
    }
  }
}
