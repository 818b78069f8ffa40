/*
 * A list item for the section adapter of BaseRecyclerViewAdapterHelper. A boolean set at
 * construction marks it as a header or a plain entry, and it carries any object as its payload.
 */
package com.dranolor.learn.model.show;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MySection extends JSectionEntity {

    public boolean isHeader;
    public Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    /**
     * Returns the flag given to the constructor, which is what marks this item as a header.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
