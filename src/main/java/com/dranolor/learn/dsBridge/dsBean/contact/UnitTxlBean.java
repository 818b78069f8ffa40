/*
 * Serializable record for one department entry: a selection flag plus many string attributes. Each
 * field is public and has a getter and setter that only read or write it, so direct field access
 * and the accessors behave the same. No serialVersionUID is declared, so Java derives one from the
 * class shape, and adding or renaming a field makes previously serialized instances unreadable.
 */
package com.dranolor.learn.dsBridge.dsBean.contact;

import java.io.Serializable;

/*****************************************************
 * <p> 部门列表信息</p>
 *******************************************************/

public class UnitTxlBean implements Serializable {

    /**
     * A plain boolean, so it starts as false and never holds null.
     */
    public boolean check;//是否选中
    public String addrbookId;
    public String createString;
    public String creator;
    public String depNo;
    public String englishName;
    public String extjsoninfo;
    public String fgdw;
    public String fgdwName;
    public String fgld;
    public String fgldName;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves.
     */
    public String isValid;
    public String leader;
    public String leaderName;
    public String parentUnit;
    public String showAddBook;
    public String type;
    public String unitCode;
    public String unitDesc;
    public String unitGrade;
    public String unitManager;
    public String unitName;
    /**
     * Kept as text, so sorting with String.compareTo is lexical: "10" sorts before "9".
     */
    public String unitOrder;
    public String unitPath;
    public String unitShortName;
    public String unitTag;
    public String unitType;
    public String unitWord;
    public String upStringString;
    public String updator;

    public String getAddrbookId() {
        return addrbookId;
    }

    /**
     * The boolean getter is named getCheck rather than isCheck, and tools that match accessors by
     * name see it under that name.
     */
    public boolean getCheck() {
        return check;
    }

    public String getCreateString() {
        return createString;
    }

    public String getCreator() {
        return creator;
    }

    public String getDepNo() {
        return depNo;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getExtjsoninfo() {
        return extjsoninfo;
    }

    public String getFgdw() {
        return fgdw;
    }

    public String getFgdwName() {
        return fgdwName;
    }

    public String getFgld() {
        return fgld;
    }

    public String getFgldName() {
        return fgldName;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getLeader() {
        return leader;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getParentUnit() {
        return parentUnit;
    }

    public String getShowAddBook() {
        return showAddBook;
    }

    public String getType() {
        return type;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getUnitGrade() {
        return unitGrade;
    }

    public String getUnitManager() {
        return unitManager;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitOrder() {
        return unitOrder;
    }

    public String getUnitPath() {
        return unitPath;
    }

    public String getUnitShortName() {
        return unitShortName;
    }

    public String getUnitTag() {
        return unitTag;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnitWord() {
        return unitWord;
    }

    public String getUpStringString() {
        return upStringString;
    }

    public String getUpdator() {
        return updator;
    }

    public void setAddrbookId(String addrbookId) {
        this.addrbookId = addrbookId;
    }

    /**
     * The flag is set directly, so a change made here is visible to every list that holds this
     * same object.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCreateString(String createString) {
        this.createString = createString;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setExtjsoninfo(String extjsoninfo) {
        this.extjsoninfo = extjsoninfo;
    }

    public void setFgdw(String fgdw) {
        this.fgdw = fgdw;
    }

    public void setFgdwName(String fgdwName) {
        this.fgdwName = fgdwName;
    }

    public void setFgld(String fgld) {
        this.fgld = fgld;
    }

    public void setFgldName(String fgldName) {
        this.fgldName = fgldName;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setParentUnit(String parentUnit) {
        this.parentUnit = parentUnit;
    }

    public void setShowAddBook(String showAddBook) {
        this.showAddBook = showAddBook;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public void setUnitGrade(String unitGrade) {
        this.unitGrade = unitGrade;
    }

    public void setUnitManager(String unitManager) {
        this.unitManager = unitManager;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOrder(String unitOrder) {
        this.unitOrder = unitOrder;
    }

    public void setUnitPath(String unitPath) {
        this.unitPath = unitPath;
    }

    public void setUnitShortName(String unitShortName) {
        this.unitShortName = unitShortName;
    }

    public void setUnitTag(String unitTag) {
        this.unitTag = unitTag;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnitWord(String unitWord) {
        this.unitWord = unitWord;
    }

    public void setUpStringString(String upStringString) {
        this.upStringString = upStringString;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }
}
