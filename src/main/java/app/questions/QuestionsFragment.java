package app.questions;
import app.util.AppExtensionsKt;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import app.sections.HeaderGroup;
import app.sections.ItemBinder;
import app.sections.ItemSection;
import app.sections.ListSection;
import app.sections.Section;
import app.sections.SectionedAdapter;
import unnamed.AnswerPostErrorHandler;
import unnamed.QuestionsErrorConsumer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.LoadingState;
import app.base.ui.LoadingStateFragment;
import app.content.repository.QuestionListMapper;
import app.di.component.AppComponent;
import app.ids.ResourceIds;
import app.question.adapter.NoticeAdapter;
import app.question.adapter.QuestionAdapter;
import app.question.adapter.ReviewDoneAdapter;
import app.usecase.QuestionValidator;
import app.usecase.ValidatorContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.data.model.QuestionModel;
import ru.lorvatix.util.view.ErrorView;

/**
 * Screen listing questions, with a header, a question list and a done button in one sectioned
 * RecyclerView.
 */
public final class QuestionsFragment extends LoadingStateFragment implements QuestionsView {

    public BaseQuestionsPresenter presenter;
    public HeaderGroup<QuestionHeaderModel> adapterHeaderSection;
    public ItemSection<DoneButtonModel> doneButtonSection;
    public ListSection<QuestionModel> questionListSection;
    public final View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The presenter must already be injected; a null field throws here.
            BaseQuestionsPresenter basePresenter = QuestionsFragment.this.presenter;
            if (basePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) basePresenter;
            ValidatorContract questionsUseCase = presenterImpl.questionsUseCase;
            List<QuestionModel> questions = presenterImpl.questions;
            // Shows loading on subscribe and hides it on finish; errors are handled, then
            // non-validation errors retry on the retry subject.
            Disposable disposable = AppExtensionsKt.performOnIO(((QuestionValidator) questionsUseCase).submitAnswers(questions))
                    .doOnSubscribe(new ShowLoadingConsumer(presenterImpl))
                    .doFinally(new HideLoadingRunnable(presenterImpl))
                    .doOnError(new AnswerPostErrorHandler(0, presenterImpl))
                    .retryWhen(new NonValidationErrorsMapper<>(presenterImpl))
                    .subscribe(new DoneMessageConsumer(presenterImpl), new AnswerPostErrorHandler(1, presenterImpl));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "questionsUseCase.postAns\u2026wers\", it)\n            })");
            // Kept in the presenter's disposables so the request is cancelled when the fragment
            // stops.
            presenterImpl.disposables.add(disposable);
        }
    };
    public HashMap viewCache;

    @Override
    public void onPreCreate() {
        // Before the host activity is attached there is no presenter; it stays unset until a later
        // call.
        FragmentActivity it = getActivity();
        if (it != null) {
            this.presenter = ((AppComponent.ScreenComponentImpl) ApptekaApplication.Companion.fromContext(it).getAppComponent().screenComponent()).questionsPresenterProvider.get();
        }
    }

    public final BaseQuestionsPresenter getPresenter() {
        BaseQuestionsPresenter baseQuestionsPresenter = this.presenter;
        if (baseQuestionsPresenter != null) {
            return baseQuestionsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public String getTitle() {
        String title = e(me.pills2.app.R.string.questions_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.questions_toolbar_title)");
        return title;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            View inflate = inflater.inflate(me.pills2.app.R.layout.fragment_questions, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026stions, container, false)");
            return inflate;
        }
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        throw null;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.a(view, savedInstanceState);
            SectionedAdapter sectionedAdapter = new SectionedAdapter();
            // Adapter order matters: section items are matched to these delegates.
            ItemBinder[] array = {new QuestionAdapter(), new NoticeAdapter(), new ReviewDoneAdapter(this.doneClickListener)};
            Collections.addAll(sectionedAdapter.binders, array);
            this.adapterHeaderSection = new HeaderGroup<>();
            HeaderGroup<QuestionHeaderModel> headerGroup = this.adapterHeaderSection;
            if (headerGroup != null) {
                // Empty alternative text marks the header as showing no done message.
                headerGroup.header.setItem(new QuestionHeaderModel(null, 1));
                this.questionListSection = new ListSection<>();
                ListSection<QuestionModel> listSection = this.questionListSection;
                if (listSection != null) {
                    // Fills the list from the presenter, which is empty until loading completes.
                    listSection.setItems(getPresenter().questions);
                    HeaderGroup<QuestionHeaderModel> headerGroup2 = this.adapterHeaderSection;
                    if (headerGroup2 != null) {
                        ListSection<QuestionModel> listSection2 = this.questionListSection;
                        if (listSection2 != null) {
                            // The list section is nested under the header group, so the header
                            // comes first, then the questions, then the done button.
                            headerGroup2.body.addSection(listSection2);
                            HeaderGroup<QuestionHeaderModel> headerGroup3 = this.adapterHeaderSection;
                            if (headerGroup3 != null) {
                                sectionedAdapter.addSection(headerGroup3);
                                this.doneButtonSection = new ItemSection<>();
                                ItemSection<DoneButtonModel> itemSection = this.doneButtonSection;
                                if (itemSection != null) {
                                    itemSection.setItem(new DoneButtonModel());
                                    ItemSection<DoneButtonModel> itemSection2 = this.doneButtonSection;
                                    if (itemSection2 != null) {
                                        sectionedAdapter.addSection(itemSection2);
                                        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "questions_rv");
                                        recyclerView.setAdapter(sectionedAdapter);
                                        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                                        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "questions_rv");
                                        recyclerView2.setLayoutManager(new LinearLayoutManager(p0()));
                                        // Re-emits the last failed request code so the matching stream retries
                                        final class RetryAction extends Lambda implements Function1 {
                                            @Override
                                            public Object invoke(Object o1) {
                                                if ((View) o1 == null) {
                                                    Intrinsics.checkParameterIsNotNull(o1, "it");
                                                    throw null;
                                                }
                                                QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) QuestionsFragment.this.getPresenter();
                                                // Pushes the stored retry count so any stream
                                                // waiting on the retry subject resubscribes.
                                                presenterImpl.retrySubject.onNext(Integer.valueOf(presenterImpl.retryCount));
                                                return Unit.INSTANCE;
                                            }

                                            public RetryAction() {
                                                super(1);
                                            }
                                        }
                                        ((ErrorView) _$_findCachedViewById(ResourceIds.error_view)).setOnClickRetryAction(new RetryAction());
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("doneButtonSection");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("doneButtonSection");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("questionListSection");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("questionListSection");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        throw null;
    }

    @Override
    public void P0() {
        super.P0();
        QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) getPresenter();
        // Questions are fetched each time this runs, so returning to the screen reloads them.
        Single question = ((QuestionValidator) presenterImpl.questionsUseCase).questionRepository.remoteApi.getQuestions().map(QuestionListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(question, "remoteApi.getQuestions()\u2026?.toModel()\n            }");
        Disposable subscription = AppExtensionsKt.performOnIO(question)
                .doOnSubscribe(new SubscribeLoadingConsumer(presenterImpl))
                .doFinally(new HideLoadingAction(presenterImpl))
                .doOnError(new QuestionsErrorConsumer(0, presenterImpl))
                .retryWhen(new RetryErrorsMapper<>(presenterImpl))
                .subscribe(new QuestionsLoadConsumer(presenterImpl), new QuestionsErrorConsumer(1, presenterImpl));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "questionsUseCase.getQues\u2026ions\", it)\n            })");
        // Disposed in J0, which pairs this subscription with the fragment's lifetime.
        presenterImpl.disposables.add(subscription);
    }

    @Override
    public void J0() {
        super.J0();
        ((QuestionsPresenterImpl) getPresenter()).disposables.clear();
    }

    @Override
    public void displayQuestions() {
        ListSection<QuestionModel> listSection = this.questionListSection;
        if (listSection != null) {
            // Replaces the list section's contents, then notifies the adapter; with no adapter
            // yet, only the data changes.
            listSection.setItems(getPresenter().questions);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "questions_rv");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("questionListSection");
        throw null;
    }

    @Override
    public void showLoading(boolean show) {
        getLoadingState().setContentShown(show);
    }

    @Override
    public void showDoneMessage(String message) {
        if (message != null) {
            Section itemSection = this.doneButtonSection;
            if (itemSection != null) {
                // Hides the done button and question list only once; a second call leaves them
                // hidden and only swaps the header text.
                if (!itemSection.hidden) {
                    int previousItemCount = itemSection.getItemCount();
                    itemSection.hidden = true;
                    // Uses the item count from before hiding so the removal notice covers every
                    // item that was shown.
                    itemSection.onRemoved(0, previousItemCount);
                }
                Section listSection = this.questionListSection;
                if (listSection != null) {
                    if (!listSection.hidden) {
                        int previousItemCount2 = listSection.getItemCount();
                        listSection.hidden = true;
                        listSection.onRemoved(0, previousItemCount2);
                    }
                    HeaderGroup<QuestionHeaderModel> headerGroup = this.adapterHeaderSection;
                    if (headerGroup != null) {
                        // Replaces the header model with the done message text.
                        headerGroup.header.setItem(new QuestionHeaderModel(message));
                        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "questions_rv");
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHeaderSection");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("questionListSection");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("doneButtonSection");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(message, "message");
        throw null;
    }

    @Override
    public void showValidationError() {
        Toast.makeText(p0(), me.pills2.app.R.string.questions_validation_error, 0).show();
    }

    /**
     * Looks up views by id and caches them; the view is cached even when the lookup finds nothing,
     * and null is returned when there is no root view.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void L0() {
        super.L0();
        // The cache holds views of the destroyed hierarchy, so it is cleared with it.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void initViews() {
        _$_clearFindViewByIdCache();
    }


    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public LoadingState createLoadingState() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "questions_rv");
        View progressView = _$_findCachedViewById(ResourceIds.progress_loading_content);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "progress_loading_content");
        ErrorView errorView = (ErrorView) _$_findCachedViewById(ResourceIds.error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
        return new LoadingState(recyclerView, progressView, errorView);
    }

    /**
     * Header content; an empty alternative text means the default header.
     */
    public static final class QuestionHeaderModel {

        public String alternativeText;

        public QuestionHeaderModel(String alternativeText) {
            if (alternativeText == null) {
                Intrinsics.checkParameterIsNotNull(alternativeText, "alternativeText");
                throw null;
            }
            this.alternativeText = alternativeText;
        }

        public QuestionHeaderModel(String alternativeText, int i) {
            // Bit 0 of the mask selects the default, so the given text is ignored.
            if ((i & 1) != 0) {
                alternativeText = "";
            }
            if (alternativeText == null) {
                Intrinsics.checkParameterIsNotNull(alternativeText, "alternativeText");
                throw null;
            }
            this.alternativeText = alternativeText;
        }

        public final String getAlternativeText() {
            return this.alternativeText;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof QuestionHeaderModel) && Intrinsics.areEqual((Object) this.alternativeText, (Object) ((QuestionHeaderModel) other).alternativeText);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.alternativeText;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "QuestionHeaderModel(alternativeText=" + this.alternativeText + ")";
        }

        public QuestionHeaderModel() {
            this(null, 1);
        }
    }

    public static final class DoneButtonModel {
    }
}
