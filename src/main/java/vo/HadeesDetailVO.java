package vo;

/**
 * The text of one hadees, cached under its id.
 */
public class HadeesDetailVO {

	private int id;
	private String hadeesDetail;

	public void setId(int id) {
		this.id = id;
	}

	public String getHadeesDetail() {
		return hadeesDetail;
	}

	public void setHadeesDetail(String hadeesDetail) {
		this.hadeesDetail = hadeesDetail;
	}
}
