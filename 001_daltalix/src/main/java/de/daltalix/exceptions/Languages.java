package de.daltalix.exceptions;

/** All supported languages should be added here. */
public enum Languages {
	ENGLISH ("English"),
	GERMAN ("Deutsch");
    private String name;

	Languages(String langName) {
		this.name = langName;
	}
	public String getName() {
		return name;
	}
}
