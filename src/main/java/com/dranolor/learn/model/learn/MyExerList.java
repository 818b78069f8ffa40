/*
 * Describes one exercise entry: its schedule, answer rules, display texts and three lists of
 * string identifiers. Unlike MyExamList, every field is a String or a list of strings, so each one
 * reads null until set, and nothing is parsed or checked. Setters assign the given references
 * directly, so lists stay shared with whoever passed them in.
 */
package com.dranolor.learn.model.learn;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field breaks reading previously serialized instances.
 */
public class MyExerList implements Serializable {

    /**
     * A string with no enforced unit; callers must parse it before doing any arithmetic.
     */
    public String answerDuration;
    public String creator;
    public String exerciseControl;
    /**
     * Text twin of timingMode, stored independently; changing one never updates the other.
     */
    public String timingModeText;
    public String exerciseName;
    public String exerciseId;
    public String exerciseUrl;
    public String updator;
    public String answerModel;
    public String exerciseSort;
    public String isDuration;
    /**
     * Nothing checks that this follows exerciseStartDate; both stay raw strings, so ordering them
     * needs parsing.
     */
    public String exerciseEndDate;
    public String exerciseControlText;
    public String exerciseSortText;
    public String updateDate;
    public String createDate;
    public String timingMode;
    public String exerciseStartDate;
    public String isDurationText;
    /**
     * A string flag, never interpreted here; compare it with equals.
     */
    public String isDelete;
    public String answerModelText;
    public String exerciseKnow;
    /**
     * Kept as text, so non-numeric values pass through here and fail only when a caller parses
     * them.
     */
    public String exerciseCredit;
    /**
     * String elements keep serialization of this list straightforward, but the list itself is null
     * until assigned.
     */
    public List<String> dataExercisePaper;
    public List<String> dataUserCodeLink;
    public List<String> dataUserGroupLink;
    /**
     * A single string alongside the dataUserGroupLink list; no code keeps the two consistent.
     */
    public String userGroup;

    public String getAnswerDuration() {
        return answerDuration;
    }

    public String getAnswerModel() {
        return answerModel;
    }

    public String getAnswerModelText() {
        return answerModelText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public List<String> getDataExercisePaper() {
        return dataExercisePaper;
    }

    public List<String> getDataUserCodeLink() {
        return dataUserCodeLink;
    }

    public List<String> getDataUserGroupLink() {
        return dataUserGroupLink;
    }

    public String getExerciseControl() {
        return exerciseControl;
    }

    public String getExerciseControlText() {
        return exerciseControlText;
    }

    public String getExerciseCredit() {
        return exerciseCredit;
    }

    public String getExerciseEndDate() {
        return exerciseEndDate;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getExerciseKnow() {
        return exerciseKnow;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getExerciseSort() {
        return exerciseSort;
    }

    public String getExerciseSortText() {
        return exerciseSortText;
    }

    public String getExerciseStartDate() {
        return exerciseStartDate;
    }

    public String getExerciseUrl() {
        return exerciseUrl;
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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Stores the caller's list, not a copy, so the caller's later edits show through
     * getDataExercisePaper.
     */
    public void setDataExercisePaper(List<String> dataExercisePaper) {
        this.dataExercisePaper = dataExercisePaper;
    }

    public void setDataUserCodeLink(List<String> dataUserCodeLink) {
        this.dataUserCodeLink = dataUserCodeLink;
    }

    public void setDataUserGroupLink(List<String> dataUserGroupLink) {
        this.dataUserGroupLink = dataUserGroupLink;
    }

    public void setExerciseControl(String exerciseControl) {
        this.exerciseControl = exerciseControl;
    }

    public void setExerciseControlText(String exerciseControlText) {
        this.exerciseControlText = exerciseControlText;
    }

    public void setExerciseCredit(String exerciseCredit) {
        this.exerciseCredit = exerciseCredit;
    }

    public void setExerciseEndDate(String exerciseEndDate) {
        this.exerciseEndDate = exerciseEndDate;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setExerciseKnow(String exerciseKnow) {
        this.exerciseKnow = exerciseKnow;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setExerciseSort(String exerciseSort) {
        this.exerciseSort = exerciseSort;
    }

    public void setExerciseSortText(String exerciseSortText) {
        this.exerciseSortText = exerciseSortText;
    }

    public void setExerciseStartDate(String exerciseStartDate) {
        this.exerciseStartDate = exerciseStartDate;
    }

    public void setExerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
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

    /**
     * Last setter; like the rest, it accepts null and empty strings without checks.
     */
    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

}
