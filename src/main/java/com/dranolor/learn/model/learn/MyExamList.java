/*
 * Describes one exam entry, with its schedule, rules, display texts and several linked lists, plus
 * a nested record type for exam-paper links. Values are held as they arrive: dates, flags and
 * numeric-looking values stay strings, and each code field has a separately stored text twin that
 * no code keeps in step. Fields are public and setters assign references directly, so lists handed
 * in are shared, not copied. Only answerNumber and subjectNumber are primitives, so they read 0
 * rather than null when never assigned.
 */
package com.dranolor.learn.model.learn;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and any field
 * change breaks reading older serialized forms. Serializing an instance also requires every
 * element in its Object-typed lists to be serializable.
 */
public class MyExamList implements Serializable{

    public String applyEndDate;
    public String isLimitText;
    public String examTypeText;
    /**
     * Stored without validation, and no code checks that ipStart and ipEnd form a proper range.
     */
    public String ipStart;
    public String isDurationText;
    public String creator;
    /**
     * A primitive int, so a count that was never set is indistinguishable from a real 0.
     */
    public int answerNumber;
    /**
     * Kept as a string, so arithmetic needs parsing, and parsing non-numeric text such as ""
     * throws NumberFormatException.
     */
    public String examCredit;
    public String resultText;
    public String examRecord;
    public String timingModeText;
    public String examKnow;
    /**
     * Neither unit nor format is enforced here; callers must interpret the string themselves.
     */
    public String answerDuration;
    public String answerModelText;
    public String examState;
    public String limitIpText;
    public String answerModel;
    public String examNumber;
    /**
     * No link to the size of any list in this class; it is stored as set.
     */
    public int subjectNumber;
    public String applyStartDate;
    public String ipEnd;
    public String examControl;
    public String createDate;
    public String examType;
    public String answerScore;
    public String examSortText;
    public String isLimit;
    public String examControlText;
    public String updateDate;
    public String timingMode;
    public String examUrl;
    public String examSort;
    public String examId;
    public String isDelete;
    /**
     * Nothing checks that this precedes examEndDate or falls after the
     * applyStartDate..applyEndDate window; all four are independent strings.
     */
    public String examStartDate;
    public String isDuration;
    /**
     * Text twin of examState; updating examState leaves this unchanged.
     */
    public String examStateText;
    public String examEndDate;
    public String updator;
    public String examName;
    public String limitIp;
    public String result;
    /**
     * Declared with a wildcard, so the setter accepts a list of any element type, and readers get
     * elements only as Object.
     */
    public List<?> dataPaperMessage;
    /**
     * The only list here with a concrete element type, so elements come back as DataExamPaperBean
     * without casts.
     */
    public List<DataExamPaperBean> dataExamPaper;
    /**
     * Raw Object elements: readers must check types before casting, and serialization fails if any
     * element isn't serializable.
     */
    public List<Object> dataExamRater;
    public List<Object> dataUserCodeLink;
    public List<Object> dataUserGroupLink;
    public List<Object> dataCertificateLink;

    public String getAnswerDuration() {
        return answerDuration;
    }

    public String getAnswerModel() {
        return answerModel;
    }

    public String getAnswerModelText() {
        return answerModelText;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getAnswerScore() {
        return answerScore;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Returns List<?> over a List<Object> field, so callers can read elements but can add only
     * null through the returned reference.
     */
    public List<?> getDataCertificateLink() {
        return dataCertificateLink;
    }

    public List<DataExamPaperBean> getDataExamPaper() {
        return dataExamPaper;
    }

    /**
     * Unlike the other Object lists, this returns List<Object>, so callers may add any element,
     * altering the list this exam holds.
     */
    public List<Object> getDataExamRater() {
        return dataExamRater;
    }

    public List<?> getDataPaperMessage() {
        return dataPaperMessage;
    }

    public List<?> getDataUserCodeLink() {
        return dataUserCodeLink;
    }

    public List<?> getDataUserGroupLink() {
        return dataUserGroupLink;
    }

    public String getExamControl() {
        return examControl;
    }

    public String getExamControlText() {
        return examControlText;
    }

    public String getExamCredit() {
        return examCredit;
    }

    public String getExamEndDate() {
        return examEndDate;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamKnow() {
        return examKnow;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamNumber() {
        return examNumber;
    }

    public String getExamRecord() {
        return examRecord;
    }

    public String getExamSort() {
        return examSort;
    }

    public String getExamSortText() {
        return examSortText;
    }

    public String getExamStartDate() {
        return examStartDate;
    }

    public String getExamState() {
        return examState;
    }

    public String getExamStateText() {
        return examStateText;
    }

    public String getExamType() {
        return examType;
    }

    public String getExamTypeText() {
        return examTypeText;
    }

    public String getExamUrl() {
        return examUrl;
    }

    public String getIpEnd() {
        return ipEnd;
    }

    public String getIpStart() {
        return ipStart;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsDuration() {
        return isDuration;
    }

    public String getIsDurationText() {
        return isDurationText;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public String getIsLimitText() {
        return isLimitText;
    }

    public String getLimitIp() {
        return limitIp;
    }

    public String getLimitIpText() {
        return limitIpText;
    }

    public String getResult() {
        return result;
    }

    public String getResultText() {
        return resultText;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public String getTimingMode() {
        return timingMode;
    }

    public String getTimingModeText() {
        return timingModeText;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    /**
     * Reads userGroup, which is declared near the bottom of the class; method bodies may refer to
     * fields declared later.
     */
    public String getUserGroup() {
        return userGroup;
    }

    public void setAnswerDuration(String answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnswerModel(String answerModel) {
        this.answerModel = answerModel;
    }

    public void setAnswerModelText(String answerModelText) {
        this.answerModelText = answerModelText;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setAnswerScore(String answerScore) {
        this.answerScore = answerScore;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Requires exactly List<Object>, so a List<String> does not compile here even though the
     * getter returns List<?>.
     */
    public void setDataCertificateLink(List<Object> dataCertificateLink) {
        this.dataCertificateLink = dataCertificateLink;
    }

    /**
     * Stores the caller's list, so later additions by the caller appear in getDataExamPaper.
     */
    public void setDataExamPaper(List<DataExamPaperBean> dataExamPaper) {
        this.dataExamPaper = dataExamPaper;
    }

    public void setDataExamRater(List<Object> dataExamRater) {
        this.dataExamRater = dataExamRater;
    }

    /**
     * Takes List<?>, matching the wildcard field, so any typed list is accepted.
     */
    public void setDataPaperMessage(List<?> dataPaperMessage) {
        this.dataPaperMessage = dataPaperMessage;
    }

    public void setDataUserCodeLink(List<Object> dataUserCodeLink) {
        this.dataUserCodeLink = dataUserCodeLink;
    }

    public void setDataUserGroupLink(List<Object> dataUserGroupLink) {
        this.dataUserGroupLink = dataUserGroupLink;
    }

    public void setExamControl(String examControl) {
        this.examControl = examControl;
    }

    public void setExamControlText(String examControlText) {
        this.examControlText = examControlText;
    }

    public void setExamCredit(String examCredit) {
        this.examCredit = examCredit;
    }

    public void setExamEndDate(String examEndDate) {
        this.examEndDate = examEndDate;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamKnow(String examKnow) {
        this.examKnow = examKnow;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNumber(String examNumber) {
        this.examNumber = examNumber;
    }

    public void setExamRecord(String examRecord) {
        this.examRecord = examRecord;
    }

    public void setExamSort(String examSort) {
        this.examSort = examSort;
    }

    public void setExamSortText(String examSortText) {
        this.examSortText = examSortText;
    }

    public void setExamStartDate(String examStartDate) {
        this.examStartDate = examStartDate;
    }

    public void setExamState(String examState) {
        this.examState = examState;
    }

    public void setExamStateText(String examStateText) {
        this.examStateText = examStateText;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setExamTypeText(String examTypeText) {
        this.examTypeText = examTypeText;
    }

    public void setExamUrl(String examUrl) {
        this.examUrl = examUrl;
    }

    public void setIpEnd(String ipEnd) {
        this.ipEnd = ipEnd;
    }

    public void setIpStart(String ipStart) {
        this.ipStart = ipStart;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsDuration(String isDuration) {
        this.isDuration = isDuration;
    }

    public void setIsDurationText(String isDurationText) {
        this.isDurationText = isDurationText;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsLimitText(String isLimitText) {
        this.isLimitText = isLimitText;
    }

    public void setLimitIp(String limitIp) {
        this.limitIp = limitIp;
    }

    public void setLimitIpText(String limitIpText) {
        this.limitIpText = limitIpText;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    /**
     * Any int is accepted, including negatives; no range check applies.
     */
    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public void setTimingMode(String timingMode) {
        this.timingMode = timingMode;
    }

    public void setTimingModeText(String timingModeText) {
        this.timingModeText = timingModeText;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * Declared after the accessors with no initializer, so it starts as null like the other string
     * fields.
     */
    public String userGroup;

    /**
     * Static nested record linking an exam to a paper. Its examId is stored separately from the
     * outer exam's examId, and nothing checks that the two match.
     */
    public static class DataExamPaperBean implements Serializable {

        public String paperId;
        public String updator;
        public String creator;
        public String updateDate;
        public String createDate;
        public String examId;
        public String isDelete;
        /**
         * Held apart from paperId and examId; none of the three is derived from another.
         */
        public String id;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public String getExamId() {
            return examId;
        }

        public String getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getPaperId() {
            return paperId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdator() {
            return updator;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdator(String updator) {
            // Plain assignment like the other setters here; null is stored as given.
            this.updator = updator;
        }
    }
}
