package utilities;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import model.ModelLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import urdu.UrduUtilities;

import vo.IndexVO;
import vo.RefrenceVO;

/** Contains methods to read index and hadees detail from file and load in model locator
 * 
 * @see	 utilities.FindVersion
 * @see	 model.ModelLocator
 * @see	 vo.IndexVO
 * @see	 vo.RefrenceVO
 * 
 */

public class TextFileReader
{
	private final String FILENAME="index.txt";
	private Context context = null;
	private ArabicNumbers arabicNumbers;

	public TextFileReader(final Context ctx)
	{
		context = ctx;
		arabicNumbers = new ArabicNumbers();
	}
	
	/**
	 * This function is used to read the file index.txt from the assets folder
	 * of the app. Each line of the file is a chapter name, and this function
	 * stores those names, numbered in Arabic digits, in the index list of the
	 * model locator.
	 */
	
	public void loadFromIndexFile()
	{
		String line;
		try {
			// If the asset cannot be opened, the exception comes before the list is replaced, so
			// the previous index stays.
			InputStream fstream = context.getAssets().open(FILENAME);
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream), 8192);
			//Read File Line By Line

			//Declare the array list (dynamically)
			
			ModelLocator.indexList = new ArrayList<IndexVO>();
			
			// Ids follow line order from 1, so the first line gets convertToArabic(1).
			int count = 1;
			while ((line = br.readLine()) != null)   {
				System.out.print(line);
				
				IndexVO indexObj = new IndexVO();
				indexObj.setId(arabicNumbers.convertToArabic(count));
				if(FindVersion.isSupport())
				{
					indexObj.setChapterName(line);
				}
				else
				{
					indexObj.setChapterName(UrduUtilities.reshape(line));
				}
				ModelLocator.indexList.add(indexObj);
				count++;
			}

			//Close the input stream
			fstream.close();
			
			
		}
		catch (IOException e){//Catch exception if any
			e.printStackTrace();
		}
	}
	
	/**
	 * This function is used to load the detail of one hadees or verse depending
	 * upon which is passed to this function as a parameter. The parameter is the
	 * name of the text file (without the .txt extension) which contains the detail.
	 * 
	 * @param fileName name of the asset file without extension
	 * @return the detail text, or null if the file could not be read
	 */
	
	public String loadDetailHadees(String fileName)
	{
		InputStream is=null;
		int size;
		byte[] buffer = null;
		String returnValue = null;
		try {
			is = context.getAssets().open(fileName+".txt");
			size = is.available();

			// Read the entire asset into a local byte buffer.
			  buffer = new byte[size];
			  is.read(buffer);
			  is.close();
			  returnValue = new String(buffer);
		  }
		  catch (IOException e)
		  {
			e.printStackTrace();
		  }
		  // If the read failed, returnValue is still null here.
		  if(FindVersion.isSupport())
		  {
			  return returnValue;
		  }
		  else
		  {
			  return UrduUtilities.reshape(returnValue);  
		  }
	}
	
	/** Read refrences.txt file and store its content in model locator as a hash map indexed by the position in the list
	 */
	public void readRefrenceJson(){
		// The file must hold an object with a "refrence_list" array. Each item needs id, refrence,
		// hadees_type and hadees_detail_refrence, or a JSONException is caught below.
		try {
			InputStream instream = context.getAssets().open("refrences.txt");
			int size = instream.available();
			byte[] buffer = new byte[size];
			instream.read(buffer);
			instream.close();
			String result = new String(buffer);
			
			// create JSONObject from the above string
			JSONObject jObject = new JSONObject(result);

			// json array which indicate refrence_list
			JSONArray jsonArray = jObject.getJSONArray("refrence_list");

			// The map is replaced before the loop, so a JSONException partway through leaves it
			// holding only the items read so far.
			ModelLocator.refrenceList = new HashMap<Integer, RefrenceVO>();
			for (int i = 0; i < jsonArray.length(); i++) {
				RefrenceVO refrence = new RefrenceVO();
				JSONObject objectValue = jsonArray.getJSONObject(i);
				// Pulling items from the jsonArray
				refrence.setId(objectValue.getInt("id"));
				refrence.setRefrence(objectValue.getString("refrence"));
				refrence.setHadeesType(objectValue.getString("hadees_type"));
				refrence.setHadeesDetailRefrnce(objectValue.getString("hadees_detail_refrence"));
				// Keys are positions in the array starting at 0, not the "id" field, so the entry
				// with id 5 is found under 5 only if it is the sixth item.
				ModelLocator.refrenceList.put(i, refrence);
			}
			System.out.println(result);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
