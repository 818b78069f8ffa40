/*
 * Holds one course category entry as plain data in public fields with getter and setter pairs;
 * nothing is computed or validated.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the fields, and changing
 * them makes earlier serialized copies fail to load.
 */
public class CourseType implements Serializable
{
    public String createDate;
    public String creator;
    /**
     * id and parentId are both Strings, so linking an entry to its parent means comparing them
     * with equals; nothing checks that parentId names an existing id.
     */
    public String id;
    public int    isDelete;
    public String name;
    public String parentId;
    /**
     * sortType is an int that defaults to 0 when unset, while sortUrl is free text stored without
     * checks.
     */
    public int    sortType;
    public String sortUrl;
    public String updateDate;
    public String updator;

    public String getCreateDate ()
    {
        return createDate;
    }

    public void setCreateDate (String createDate)
    {
        this.createDate = createDate;
    }

    public String getCreator ()
    {
        return creator;
    }

    public void setCreator (String creator)
    {
        this.creator = creator;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public int getIsDelete ()
    {
        return isDelete;
    }

    public void setIsDelete (int isDelete)
    {
        this.isDelete = isDelete;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getParentId ()
    {
        return parentId;
    }

    public void setParentId (String parentId)
    {
        this.parentId = parentId;
    }

    public int getSortType ()
    {
        return sortType;
    }

    public void setSortType (int sortType)
    {
        this.sortType = sortType;
    }

    public String getSortUrl ()
    {
        return sortUrl;
    }

    public void setSortUrl (String sortUrl)
    {
        this.sortUrl = sortUrl;
    }

    public String getUpdateDate ()
    {
        return updateDate;
    }

    public void setUpdateDate (String updateDate)
    {
        this.updateDate = updateDate;
    }

    public String getUpdator ()
    {
        return updator;
    }

    public void setUpdator (String updator)
    {
        this.updator = updator;
    }
}
