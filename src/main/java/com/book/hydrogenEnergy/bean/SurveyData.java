/*
 * Holds a survey activity, the user's result and the survey questions in one object.
 * QuestionListBean holds each question and its OptionListBean choices. The getters read the answer
 * data, while the few setters (the value ids and checked) let the screen record the user's choices
 * on the same objects before the answers go back as OptionBean entries. Unset values keep Java
 * defaults: null strings and lists, 0 counts, false flags.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * A survey with its activity text, and the user's result for it.
 */
public class SurveyData {

    private String activityImg;
    private String activityContent;
    /**
     * An int status with no range defined here; it reads 0 when absent.
     */
    private int activityStatus;
    /**
     * False when absent, so an answer that leaves this out reads as not yet filled.
     */
    private boolean filled;
    /**
     * Raw text, never parsed or compared as a date here.
     */
    private String endTime;
    private int questionNum;
    /**
     * Unlike SourceListBean.longSec this is a String, so it is shown as text and not used in
     * arithmetic.
     */
    private String longSec;
    /**
     * The result counts are independent ints; nothing checks that errorNum stays within
     * questionNum.
     */
    private int errorNum;
    private int correctScore;
    /**
     * Null when absent; the order of this list is the order in which questions are read.
     */
    private List<QuestionListBean> surveyQuestion;

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public boolean isFilled() {
        return filled;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getLongSec() {
        return longSec;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public int getCorrectScore() {
        return correctScore;
    }

    public List<QuestionListBean> getSurveyQuestion() {
        return surveyQuestion;
    }

    /**
     * One question of a survey or of an exhibition sign-up form.
     */
    public static class QuestionListBean {

        private String id;
        private String questionName;
        /**
         * Two type strings are kept, questionType and type; each is compared as text wherever it
         * is read.
         */
        private String questionType;
        private String type;
        private String questionDesc;
        /**
         * A String flag, not a boolean, so whether a question is required is decided by a text
         * match.
         */
        private String requiredFlag;
        private String questionCron;
        /**
         * Image width and height read 0 when no size is given, so any ratio computed from them
         * must guard against division by zero.
         */
        private int questionImgWidth;
        private int questionImgHeight;
        /**
         * False when absent, which reads the same as a wrong answer.
         */
        private boolean correctFlag;
        /**
         * optionValue holds the text and optionValueId the id for a value-style answer.
         */
        private String optionValue;
        private String optionValueId;
        /**
         * Both lists use the same option type: optionList holds the choices and selectedList the
         * chosen ones; either may be null.
         */
        private List<OptionListBean> optionList;
        private List<OptionListBean> selectedList;

        public String getId() {
            return id;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getType() {
            return type;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public String getRequiredFlag() {
            return requiredFlag;
        }

        public String getQuestionCron() {
            return questionCron;
        }

        public int getQuestionImgWidth() {
            return questionImgWidth;
        }

        public int getQuestionImgHeight() {
            return questionImgHeight;
        }

        public boolean isCorrectFlag() {
            return correctFlag;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public String getOptionValueId() {
            return optionValueId;
        }

        /**
         * Lets the screen store the user's chosen value id on the question before the answers are
         * sent back.
         */
        public void setOptionValueId(String optionValueId) {
            this.optionValueId = optionValueId;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public List<OptionListBean> getSelectedList() {
            return selectedList;
        }

        /**
         * One option of a question.
         */
        public static class OptionListBean {

            private String id;
            private String questionId;
            private String optionName;
            /**
             * A String kept beside id, passed on as given.
             */
            private String chooseId;
            private String optionValueId;
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getOptionName() {
                return optionName;
            }

            public String getChooseId() {
                return chooseId;
            }

            public String getOptionValueId() {
                return optionValueId;
            }

            /**
             * Set by the screen when the user picks a value for this option.
             */
            public void setOptionValueId(String optionValueId) {
                this.optionValueId = optionValueId;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Selection state changed locally as the user taps; it starts false unless the answer
             * sets it.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
