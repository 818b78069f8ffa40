/*
 * Carries one record of text, author and bookkeeping fields, and can sit as an entry in a
 * BaseNode-based tree list. Every accessor reads or writes its public field directly, with no
 * checks, so null or empty strings pass through unchanged. Because the fields are public, code can
 * skip the accessors and get the same effect. getChildNode returns null, so each instance is a
 * node with no children.
 */
package com.dranolor.learn.model.course.talk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class TalkBean extends BaseNode implements Serializable {
    public String answer ;
    public String answerName ;
    public String answerUserCode ;
    public String answerUserCodeImg ;
    /**
     * conent is a separate field from answer and title. None of the three is trimmed or checked
     * here.
     */
    public String conent ;
    /**
     * courseAnswerId and courseId are ints, so a value that was never set reads as 0, not null,
     * and cannot be told apart from a real id of 0.
     */
    public int courseAnswerId ;
    public int courseId ;
    /**
     * createDate and updateDate are raw strings, and nothing in this class parses them or checks
     * their format.
     */
    public String createDate ;
    public String creator ;
    /**
     * isDelete is an int while isValid below is a String, so callers must test each flag in its
     * own type: == for one and equals for the other.
     */
    public int isDelete ;
    public String isValid ;
    public String title ;
    public String updateDate ;
    public String updator ;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerName() {
        return answerName;
    }

    public String getAnswerUserCode() {
        return answerUserCode;
    }

    public String getAnswerUserCodeImg() {
        return answerUserCodeImg;
    }

    public String getConent() {
        return conent;
    }

    public int getCourseAnswerId() {
        return courseAnswerId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public void setAnswerUserCode(String answerUserCode) {
        this.answerUserCode = answerUserCode;
    }

    public void setAnswerUserCodeImg(String answerUserCodeImg) {
        this.answerUserCodeImg = answerUserCodeImg;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public void setCourseAnswerId(int courseAnswerId) {
        this.courseAnswerId = courseAnswerId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
