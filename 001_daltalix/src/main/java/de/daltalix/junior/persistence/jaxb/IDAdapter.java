package de.daltalix.junior.persistence.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a database key as an XML id. An XML id must not start with a digit, so the key is
 * written with the prefix "ID" and read back without it.
 */
public class IDAdapter extends XmlAdapter<String, Long> {

	private static final String PREFIX = "ID";

	@Override
	public Long unmarshal(String value) {
		if (value == null)
			return null;
		String number = value.startsWith(PREFIX) ? value.substring(PREFIX.length()) : value;
		return Long.valueOf(number);
	}

	@Override
	public String marshal(Long value) {
		if (value == null)
			return null;
		return PREFIX + value;
	}
}
