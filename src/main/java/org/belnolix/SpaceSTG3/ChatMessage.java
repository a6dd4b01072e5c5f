package org.belnolix.SpaceSTG3;

/**
 * One chat line: who wrote it, the text, and whether this player sent it.
 */
public class ChatMessage {
	private String label;
	private String value;
	/**
	 * Lines this side sends are true; handleMessage adds received lines as false.
	 */
	private boolean mine;

	public ChatMessage(String label, String value, boolean mine) {
		this.label = label;
		this.value = value;
		this.mine = mine;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public boolean isMine() {
		return mine;
	}
}
