/*
 * Holds one typed pair of a string key and value; the constructor sets each field through its
 * setter, and all three fields stay mutable.
 */
package com.rennetec.library;

import java.io.Serializable;

public class TypedValue2 implements Serializable {
	
	private String key;
	private String value;
	private int type;
	
	public TypedValue2(int type, String key, String value) {
		this.setType(type);
		this.setKey(key);
		this.setValue(value);
	}

	public String getKey() {
		return key;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getType() {
		return type;
	}

}
