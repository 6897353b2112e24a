/*
 * Mutable holder with an int id and three text fields, each set through its own setter; the three
 * strings have getters, the id has none, and every value is stored as passed without checks.
 */
package vo;

/**
 * The reference lines of one hadees, read from refrences.txt.
 */
public class RefrenceVO {

	private int id;
	private String refrence;
	private String hadeesType;
	private String hadeesDetailRefrnce;

	public void setId(int id) {
		this.id = id;
	}

	public String getRefrence() {
		return refrence;
	}

	public void setRefrence(String refrence) {
		this.refrence = refrence;
	}

	public String getHadeesType() {
		return hadeesType;
	}

	public void setHadeesType(String hadeesType) {
		this.hadeesType = hadeesType;
	}

	public String getHadeesDetailRefrnce() {
		return hadeesDetailRefrnce;
	}

	public void setHadeesDetailRefrnce(String hadeesDetailRefrnce) {
		this.hadeesDetailRefrnce = hadeesDetailRefrnce;
	}
}
