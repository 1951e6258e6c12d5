/*
 * Base presenter for the questions screen. It holds the mutable questions list that the fragment
 * shows and that the load consumer refills.
 */
package app.questions;

import app.base.ui.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

import ru.lorvatix.data.model.QuestionModel;

public abstract class BaseQuestionsPresenter extends BaseMvpPresenter<QuestionsView> {

    public final List<QuestionModel> questions = new ArrayList<>();
}
