/*
 * Presenter binder for ReminderDialogFragment that declares a single presenter field. Through
 * providePresenter the framework reads the presenter from the fragment's presenter field. Through
 * bind it writes a presenter back, which is always cast to ReminderPresenter.
 */
package app.intake.reminder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class ViewPresenterBinder
  extends com.arellomobile.mvp.PresenterBinder<ReminderDialogFragment>
{
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<ReminderDialogFragment>> getPresenterFields()
  {
    // Capacity 1 matches the single presenter field.
    ArrayList localArrayList = new ArrayList(1);
    localArrayList.add(new PresenterBinding());
    return localArrayList;
  }
  
  public class PresenterBinding
    extends com.arellomobile.mvp.presenter.PresenterField
  {
    public PresenterBinding()
    {
      super("presenter", null, BasePresenter.class);
    }
    
    @Override
    public com.arellomobile.mvp.MvpPresenter providePresenter(Object paramObject)
    {
      // The fragment must set presenter before it is read; while it is unset, this throws an
      // uninitialized-property error naming presenter.
      BasePresenter localBasePresenter = ((ReminderDialogFragment)paramObject).presenter;
      if (localBasePresenter != null) {
        return localBasePresenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    
    @Override
    public void bind(Object paramObject, com.arellomobile.mvp.MvpPresenter paramg)
    {
      ((ReminderDialogFragment)paramObject).presenter = (ReminderPresenter)paramg;
    }
  }
}
