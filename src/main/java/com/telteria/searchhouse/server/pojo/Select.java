/*
 * Pairs a label shown in a picker with the value sent for it, as two unchecked string properties
 * that may be null.
 */
package com.telteria.searchhouse.server.pojo;

/**
 * 选择列表的一项：显示的名称和提交的值
 * 例：Name : 现房  Value : 1
 */
public class Select {
    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
