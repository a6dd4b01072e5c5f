package org.belnolix.SpaceSTG3;

/**
 * One row of the translation categories: the category name, its percentage label and its status.
 */
public class CategoryItem {
	private String name;
	/**
	 * The percentage is kept as display text, not a number, and is returned as given.
	 */
	private String percentage;
	private int status;

	public CategoryItem(String name, String percentage, int status) {
		this.name = name;
		this.percentage = percentage;
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public String getPercentage() {
		return percentage;
	}

	public int getStatus() {
		return status;
	}
}
