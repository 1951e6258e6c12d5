/*
 * Shows the questions screen as one RecyclerView. Its sectioned adapter holds a header group, with
 * the header text and the question list, followed by a done-button section. The presenter comes
 * from the screen component in onPreCreate or through QuestionsPresenterBinder. P0 starts the
 * question load and the done button starts the answer submit; each is a chain of this package's
 * helpers, and its subscription goes into the presenter's disposables, the container J0 calls a()
 * on. Results come back through QuestionsView: displayQuestions rebinds the list and
 * showDoneMessage puts a message into the header. a(View, Bundle) must run before those callbacks,
 * because it creates the sections they use.
 */
package app.questions;

import android.os.Bundle;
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

public final class QuestionsFragment extends LoadingStateFragment implements QuestionsView {

    /**
     * Set by onPreCreate or by the binder's PresenterBinding. getPresenter and the done click
     * listener reject it while it is null.
     */
    public BaseQuestionsPresenter presenter;
    /**
     * The three section fields are created only in a(View, Bundle). displayQuestions and
     * showDoneMessage throw if called before that, because each checks its field for null.
     */
    public c0.a.a_2<QuestionHeaderModel> adapterHeaderSection;
    public c0.a.c<DoneButtonModel> doneButtonSection;
    public c0.a.e<QuestionModel> questionListSection;
    /**
     * Submits the presenter's current answers. The casts require a QuestionsPresenterImpl whose
     * use case is a QuestionValidator; any other type ends in ClassCastException.
     */
    public final View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            BaseQuestionsPresenter basePresenter = QuestionsFragment.this.presenter;
            if (basePresenter == null) {
                a0.r.c.j.b("presenter");
                throw null;
            }
            QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) basePresenter;
            ValidatorContract questionsUseCase = presenterImpl.questionsUseCase;
            List<QuestionModel> questions = presenterImpl.questions;
            // Each chained call gets a helper bound to the same presenter. ShowLoadingConsumer and
            // HideLoadingRunnable toggle the view's loading state, and NonValidationErrorsMapper
            // rewrites the error sequence against the retry subject. DoneMessageConsumer shows the
            // emitted string, and AnswerPostErrorHandler appears twice, with 0 and 1.
            x.a.t.c disposable = b0.a.a.a.c.a(((QuestionValidator) questionsUseCase).submitAnswers(questions))
                    .b(new ShowLoadingConsumer(presenterImpl))
                    .a(new HideLoadingRunnable(presenterImpl))
                    .a(new AnswerPostErrorHandler(0, presenterImpl))
                    .d(new NonValidationErrorsMapper<>(presenterImpl))
                    .a(new DoneMessageConsumer(presenterImpl), new AnswerPostErrorHandler(1, presenterImpl));
            a0.r.c.j.a(disposable, "questionsUseCase.postAns\u2026wers\", it)\n            })");
            // Registering the subscription here puts it in the same container as the load
            // subscription, so J0's call reaches both.
            presenterImpl.disposables.c(disposable);
        }
    };
    /**
     * Map from view id to looked-up View. It is created on first lookup and emptied by L0.
     */
    public HashMap viewCache;

    @Override
    public void onPreCreate() {
        // Resolves the presenter from the application's screen component through p0(). When p0()
        // returns null the presenter stays unset, and a later getPresenter call throws.
        u.l.a.e it = p0();
        if (it != null) {
            this.presenter = ((AppComponent.ScreenComponentImpl) ((AppComponent) v.a.a.a.a_2.a(it, "it", ApptekaApplication.Companion, it)).screenComponent()).questionsPresenterProvider.get();
        }
    }

    public final BaseQuestionsPresenter getPresenter() {
        BaseQuestionsPresenter baseQuestionsPresenter = this.presenter;
        if (baseQuestionsPresenter != null) {
            return baseQuestionsPresenter;
        }
        a0.r.c.j.b("presenter");
        throw null;
    }

    @Override
    public String getTitle() {
        String title = e(me.pills2.app.R.string.questions_toolbar_title);
        a0.r.c.j.a(title, "getString(R.string.questions_toolbar_title)");
        return title;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // attachToRoot is false, so the inflated layout itself is returned and container only
            // supplies layout parameters.
            View inflate = inflater.inflate(me.pills2.app.R.layout.fragment_questions, container, false);
            a0.r.c.j.a(inflate, "inflater.inflate(R.layou\u2026stions, container, false)");
            return inflate;
        }
        a0.r.c.j.a("inflater");
        throw null;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.a(view, savedInstanceState);
            // The item adapters go into the adapter's d collection. ReviewDoneAdapter is handed
            // doneClickListener, the only route shown here to the answer submit. After that the
            // header group is added before the done-button section.
            c0.a.f sectionedAdapter = new c0.a.f();
            c0.a.b[] array = {new QuestionAdapter(), new NoticeAdapter(), new ReviewDoneAdapter(this.doneClickListener)};
            Collections.addAll(sectionedAdapter.d, array);
            this.adapterHeaderSection = new c0.a.a_2<>();
            c0.a.a_2<QuestionHeaderModel> headerGroup = this.adapterHeaderSection;
            if (headerGroup != null) {
                // The header starts with empty text, since the (null, 1) constructor replaces null
                // with "". showDoneMessage later swaps in the server message.
                headerGroup.g.a(new QuestionHeaderModel(null, 1));
                this.questionListSection = new c0.a.e<>();
                c0.a.e<QuestionModel> listSection = this.questionListSection;
                if (listSection != null) {
                    // Binds the presenter's questions list, which may still be empty.
                    // QuestionsLoadConsumer refills it, and displayQuestions binds it again.
                    listSection.a(getPresenter().questions);
                    c0.a.a_2<QuestionHeaderModel> headerGroup2 = this.adapterHeaderSection;
                    if (headerGroup2 != null) {
                        c0.a.e<QuestionModel> listSection2 = this.questionListSection;
                        if (listSection2 != null) {
                            // The question list is nested under the header group through its h
                            // field, so one group carries both the header text and the questions.
                            headerGroup2.h.a(listSection2);
                            c0.a.a_2<QuestionHeaderModel> headerGroup3 = this.adapterHeaderSection;
                            if (headerGroup3 != null) {
                                sectionedAdapter.a(headerGroup3);
                                this.doneButtonSection = new c0.a.c<>();
                                c0.a.c<DoneButtonModel> itemSection = this.doneButtonSection;
                                if (itemSection != null) {
                                    itemSection.a(new DoneButtonModel());
                                    c0.a.c<DoneButtonModel> itemSection2 = this.doneButtonSection;
                                    if (itemSection2 != null) {
                                        sectionedAdapter.a(itemSection2);
                                        // These lookups go through the view cache and need the
                                        // root view H to exist. With no root, the cached lookup
                                        // returns null and the check that follows fails.
                                        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                                        a0.r.c.j.a(recyclerView, "questions_rv");
                                        recyclerView.setAdapter(sectionedAdapter);
                                        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                                        a0.r.c.j.a(recyclerView2, "questions_rv");
                                        recyclerView2.setLayoutManager(new LinearLayoutManager(p0()));
                                        // Re-emits the last failed request code so the matching stream retries
                                        final class RetryAction extends a0.r.c.k implements a0.r.b.b {
                                            @Override
                                            public Object a(Object o1) {
                                                if ((View) o1 == null) {
                                                    a0.r.c.j.a("it");
                                                    throw null;
                                                }
                                                QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) QuestionsFragment.this.getPresenter();
                                                // Emits the presenter's current retryCount into
                                                // retrySubject. The value is -1 unless setRetryCount
                                                // changed it, and both error mappers combine that
                                                // subject with their error sequences.
                                                presenterImpl.retrySubject.b(Integer.valueOf(presenterImpl.retryCount));
                                                return a0.n.a;
                                            }

                                            public RetryAction() {
                                                super(1);
                                            }
                                        }
                                        ((ErrorView) _$_findCachedViewById(ResourceIds.error_view)).setOnClickRetryAction(new RetryAction());
                                        return;
                                    }
                                    a0.r.c.j.b("doneButtonSection");
                                    throw null;
                                }
                                a0.r.c.j.b("doneButtonSection");
                                throw null;
                            }
                            a0.r.c.j.b("adapterHeaderSection");
                            throw null;
                        }
                        a0.r.c.j.b("questionListSection");
                        throw null;
                    }
                    a0.r.c.j.b("adapterHeaderSection");
                    throw null;
                }
                a0.r.c.j.b("questionListSection");
                throw null;
            }
            a0.r.c.j.b("adapterHeaderSection");
            throw null;
        }
        a0.r.c.j.a("view");
        throw null;
    }

    @Override
    public void P0() {
        super.P0();
        QuestionsPresenterImpl presenterImpl = (QuestionsPresenterImpl) getPresenter();
        // Reaches the repository through the QuestionValidator cast and maps getQuestions()
        // through QuestionListMapper.INSTANCE. SubscribeLoadingConsumer and HideLoadingAction
        // toggle loading, and RetryErrorsMapper ties errors to the retry subject.
        // QuestionsLoadConsumer takes the QuestionListModel, and QuestionsLoadErrorHandler is
        // given with 0 and 1.
        x.a.p question = ((QuestionValidator) presenterImpl.questionsUseCase).questionRepository.remoteApi.getQuestions().c(QuestionListMapper.INSTANCE);
        a0.r.c.j.a(question, "remoteApi.getQuestions()\u2026?.toModel()\n            }");
        x.a.t.c subscription = b0.a.a.a.c.a(question)
                .b(new SubscribeLoadingConsumer(presenterImpl))
                .a(new HideLoadingAction(presenterImpl))
                .a(new QuestionsLoadErrorHandler(0, presenterImpl))
                .d(new RetryErrorsMapper<>(presenterImpl))
                .a(new QuestionsLoadConsumer(presenterImpl), new QuestionsLoadErrorHandler(1, presenterImpl));
        a0.r.c.j.a(subscription, "questionsUseCase.getQues\u2026ions\", it)\n            })");
        // Each P0 call adds one more subscription to the same container as the submit
        // subscriptions.
        presenterImpl.disposables.c(subscription);
    }

    @Override
    public void J0() {
        // super.J0 runs first; then a() is called on the container that holds the load and submit
        // subscriptions.
        super.J0();
        ((QuestionsPresenterImpl) getPresenter()).disposables.a();
    }

    @Override
    public void displayQuestions() {
        c0.a.e<QuestionModel> listSection = this.questionListSection;
        if (listSection != null) {
            // Rebinds the list section to the refilled questions list, then calls a_5.b() on the
            // RecyclerView's adapter. With no adapter set, the rebind still happens and the method
            // simply returns.
            listSection.a(getPresenter().questions);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
            a0.r.c.j.a(recyclerView, "questions_rv");
            RecyclerView.g adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.a_5.b();
                return;
            }
            return;
        }
        a0.r.c.j.b("questionListSection");
        throw null;
    }

    @Override
    public void showLoading(boolean show) {
        getLoadingState().setContentShown(show);
    }

    @Override
    public void showDoneMessage(String message) {
        if (message != null) {
            c0.a.h itemSection = this.doneButtonSection;
            if (itemSection != null) {
                // Handles the done-button and question-list sections in turn. For each whose d
                // flag is still false, the count from a() is read before d becomes true, and both
                // go to a(0, count). For example, if a() gives 5 first, the call is a(0, 5). The
                // flag check means a second done message skips this step.
                if (!itemSection.d) {
                    int previousItemCount = itemSection.a();
                    itemSection.d = true;
                    itemSection.a(0, previousItemCount);
                }
                c0.a.h listSection = this.questionListSection;
                if (listSection != null) {
                    if (!listSection.d) {
                        int previousItemCount2 = listSection.a();
                        listSection.d = true;
                        listSection.a(0, previousItemCount2);
                    }
                    c0.a.a_2<QuestionHeaderModel> headerGroup = this.adapterHeaderSection;
                    if (headerGroup != null) {
                        // Replaces the header group's model with one carrying message, then calls
                        // a_5.b() on the adapter as displayQuestions does.
                        headerGroup.g.a(new QuestionHeaderModel(message));
                        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
                        a0.r.c.j.a(recyclerView, "questions_rv");
                        RecyclerView.g adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.a_5.b();
                            return;
                        }
                        return;
                    }
                    a0.r.c.j.b("adapterHeaderSection");
                    throw null;
                }
                a0.r.c.j.b("questionListSection");
                throw null;
            }
            a0.r.c.j.b("doneButtonSection");
            throw null;
        }
        a0.r.c.j.a("message");
        throw null;
    }

    @Override
    public void showValidationError() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(p0(), me.pills2.app.R.string.questions_validation_error, 0).show();
    }

    /**
     * Looks up each id in viewCache first and falls back to findViewById on the root view H. With
     * no root view it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            // A null lookup result is stored too, but get returns null for it again, so that id is
            // searched afresh on each call.
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void L0() {
        super.L0();
        // Emptying the cache on L0 makes later lookups search the current root H instead of
        // returning Views cached earlier.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public LoadingState createLoadingState() {
        // Builds the LoadingState from the RecyclerView, progress_loading_content and error_view.
        // All three need the root view present, because the cached lookup returns null otherwise.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.questions_rv);
        a0.r.c.j.a(recyclerView, "questions_rv");
        View progressView = _$_findCachedViewById(ResourceIds.progress_loading_content);
        a0.r.c.j.a(progressView, "progress_loading_content");
        ErrorView errorView = (ErrorView) _$_findCachedViewById(ResourceIds.error_view);
        a0.r.c.j.a(errorView, "error_view");
        return new LoadingState(recyclerView, progressView, errorView);
    }

    /**
     * Model for the header item. alternativeText holds the done message, or "" before one is
     * shown.
     */
    public static final class QuestionHeaderModel {

        public String alternativeText;

        public QuestionHeaderModel(String alternativeText) {
            if (alternativeText == null) {
                a0.r.c.j.a("alternativeText");
                throw null;
            }
            this.alternativeText = alternativeText;
        }

        public QuestionHeaderModel(String alternativeText, int i) {
            // Bit 1 of the mask swaps the given text for "". (null, 1) yields "", ("Hi", 0) keeps
            // "Hi", and (null, 0) is rejected below.
            if ((i & 1) != 0) {
                alternativeText = "";
            }
            if (alternativeText == null) {
                a0.r.c.j.a("alternativeText");
                throw null;
            }
            this.alternativeText = alternativeText;
        }

        public final String getAlternativeText() {
            return this.alternativeText;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Otherwise other must be a QuestionHeaderModel,
            // and the two alternativeText values go to j.a for the result.
            if (this != other) {
                return (other instanceof QuestionHeaderModel) && a0.r.c.j.a((Object) this.alternativeText, (Object) ((QuestionHeaderModel) other).alternativeText);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The field is public and not final, so it can be null despite the constructors;
            // hashing then gives 0.
            String str = this.alternativeText;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return v.a.a.a.a_2.a(v.a.a.a.a_2.a("QuestionHeaderModel(alternativeText="), this.alternativeText, ")");
        }

        public QuestionHeaderModel() {
            this(null, 1);
        }
    }

    /**
     * Empty item type. A single instance is the only item put into doneButtonSection.
     */
    public static final class DoneButtonModel {
    }
}
