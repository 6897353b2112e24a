package vo;

/**
 * One chapter of the book: its number in Arabic digits and its name.
 */
public class IndexVO {

	private String id;
	private String chapterName;

	public void setId(String id) {
		this.id = id;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}
}
