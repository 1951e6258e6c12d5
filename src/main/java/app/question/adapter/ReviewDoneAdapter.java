/*
 * List adapter for the done-button item. The constructor takes a required click listener, and each
 * bind attaches it to the holder's send button, so every bound item triggers the same handler.
 * Holder creation wraps the view obtained for the done layout, and the type test accepts only
 * DoneButtonModel.
 */
package app.question.adapter;

import a0.r.c.j;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.pills2.app.R;

import app.questions.DoneButtonModel;

public final class ReviewDoneAdapter
  extends c0.a.b
{
  public View.OnClickListener clickListener;
  
  public ReviewDoneAdapter(View.OnClickListener paramOnClickListener)
  {
    // A null listener ends in a throw, so clickListener is set in every constructed adapter.
    if (paramOnClickListener != null)
    {
      clickListener = paramOnClickListener;
      return;
    }
    j.a("clickListener");
    throw null;
  }
  
  @Override
  public void a(c0.a.d paramItemViewHolder, Object paramObject)
  {
    ReviewDoneViewHolder localReviewDoneViewHolder = (ReviewDoneViewHolder)paramItemViewHolder;
    paramObject = (DoneButtonModel)paramObject;
    if (localReviewDoneViewHolder != null)
    {
      if (paramObject != null)
      {
        // The item's data is never read; the item only has to be non-null before the shared
        // listener is attached.
        localReviewDoneViewHolder.sendButton.setOnClickListener(clickListener);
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
      View localView = a(paramViewGroup, R.layout.item_question_done);
      j.a(localView, "inflate(\n               \u2026estion_done\n            )");
      return new ReviewDoneViewHolder(localView);
    }
    j.a("parent");
    throw null;
  }
  
  @Override
  public boolean a(Object paramObject)
  {
    if (paramObject != null) {
      return paramObject instanceof DoneButtonModel;
    }
    j.a("item");
    throw null;
  }
  
  public static final class ReviewDoneViewHolder
    extends c0.a.d<DoneButtonModel>
  {
    public Button sendButton;
    
    public ReviewDoneViewHolder(View paramView)
    {
      super(paramView);
      if (paramView != null)
      {
        // The done layout must contain review_step2_send_btn, and the cast requires that view to
        // be a Button.
        View localView = paramView.findViewById(R.id.review_step2_send_btn);
        j.a(localView, "itemView.findViewById(R.id.review_step2_send_btn)");
        sendButton = ((Button)localView);
        return;
      }
      j.a("itemView");
      throw null;
    }
  }
}
