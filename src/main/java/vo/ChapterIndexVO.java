package vo;

/**
 * One hadees title in a chapter's list, with its number across the book.
 */
public class ChapterIndexVO {

	private int id;
	private String hadisTitle;

	public void setId(int id) {
		this.id = id;
	}

	public String getHadisTitle() {
		return hadisTitle;
	}

	public void setHadisTitle(String hadisTitle) {
		this.hadisTitle = hadisTitle;
	}
}
