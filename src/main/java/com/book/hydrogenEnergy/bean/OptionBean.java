/*
 * Holds one answer to be sent back: the question it belongs to, the chosen option, and a value id.
 * All three are Strings with plain setters, so the caller fills them in one by one before sending.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One answer sent back for a survey or exposition sign-up question.
 */
public class OptionBean {

    private String questionId;
    private String optionId;
    /**
     * For an option without a separate value, optionValueId can stay null; only the question and
     * option ids identify the choice.
     */
    private String optionValueId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionValueId() {
        return optionValueId;
    }

    public void setOptionValueId(String optionValueId) {
        this.optionValueId = optionValueId;
    }
}
