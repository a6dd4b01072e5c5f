package org.belnolix.SpaceSTG3;

/**
 * One row of the translation list: the current text, the English original, a detail line and the
 * status (0 to 4, see TranslateII).
 */
public class TranslationItem {
	/**
	 * Only localText and status have setters; originalText and detail keep their constructor
	 * values.
	 */
	private String localText;
	private String originalText;
	private String detail;
	private int status;

	public TranslationItem(String localText, String originalText, String detail, int status) {
		this.localText = localText;
		this.originalText = originalText;
		this.detail = detail;
		this.status = status;
	}

	public String getLocalText() {
		return localText;
	}

	public void setLocalText(String localText) {
		this.localText = localText;
	}

	public String getOriginalText() {
		return originalText;
	}

	public String getDetail() {
		return detail;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Stored as given; nothing here keeps it within 0 to 4.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
}
