/*
 * Carries a list of questions, a message and an alreadyAnswered flag; fields start as false, an
 * empty list and an empty string, so a fresh instance holds no nulls.
 */
package ru.lorvatix.data.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Модель списка вопросов.
 *
 */
public final class QuestionListModel {
    public boolean alreadyAnswered;
    public List<QuestionModel> questions = EmptyList.INSTANCE;
    public String message = "";

    public final boolean getAlreadyAnswered() {
        return alreadyAnswered;
    }

    public final void setAlreadyAnswered(boolean z) {
        this.alreadyAnswered = z;
    }

    public final List<QuestionModel> getQuestions() {
        return questions;
    }

    public final void setQuestions(List<QuestionModel> list) {
        // throwParameterIsNullException throws, so null cannot replace the list through this
        // setter; setMessage guards the message the same way.
        if (list == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
        this.questions = list;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String str) {
        if (str == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
        this.message = str;
    }
}
