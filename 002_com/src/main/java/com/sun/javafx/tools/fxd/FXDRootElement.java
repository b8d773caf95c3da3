package com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The top object of a parsed document. It also knows how many objects the document holds (the
 * events of the creation phase) and the references written in it, which are resolved once the
 * whole document is known.
 */
public final class FXDRootElement extends MutableFXDObjectElement {

    private int m_allChildrenNum;
    private final List<FXDReference> m_references = new ArrayList<FXDReference>();

    public FXDRootElement(final String typeName) {
        super(typeName);
    }

    /**
     * The number of object elements in the document, this one included.
     */
    public int getAllChildrenNum() {
        // 0 until the parser calls setAllChildrenNum.
        return m_allChildrenNum;
    }

    public void setAllChildrenNum(final int num) {
        m_allChildrenNum = num;
    }

    public List<FXDReference> getReferences() {
        // The live list: references are added to it directly, not through a setter.
        return m_references;
    }
}
