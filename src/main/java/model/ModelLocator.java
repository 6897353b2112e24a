package model;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;

import urdu.UrduUtilities;

import utilities.FindVersion;

import vo.ChapterIndexVO;
import vo.HadeesDetailVO;
import vo.IndexVO;
import vo.RefrenceVO;

@SuppressLint("UseSparseArrays")
public class ModelLocator {

	private static ModelLocator modelLocator;
	/**
	 * One entry per chapter, in chapter order, giving that chapter's hadees count.
	 */
	public static int[] numberOfHadeesInChapterArray = 
		{14,8,8,5,8,4,4,15,2,2,11,8,9,4,2,2,5,4,3,1,3,4,2,5,8,33,
			3,7,2,6,2,10,6,3,8,6,10,6,24,8,1,15,8,8,1,14,15,2,6,2,9,6,14,9,5};
	public static int fontSize = 20;
	public static ArrayList<ChapterIndexVO> hadeesTitlesList;
	public static HashMap<Integer,HadeesDetailVO> hadeesDetailList;
	public static HashMap<Integer,RefrenceVO> refrenceList;
	public static ArrayList<IndexVO> indexList;
	protected ModelLocator(){
	}

	public synchronized static ModelLocator getSingletonObject(){
		if(modelLocator==null){
			modelLocator = new ModelLocator();
		}
		return modelLocator;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException(); 
	}
	
	/**
	 * chapterPosition is a zero-based chapter index and must not exceed the array length. Example:
	 * position 2 starts at 14+8=22, so ids run from 23 to 22+numberOfHadees.
	 */
	public static void numberOfHadees(int chapterPosition,int numberOfHadees) {
		// Index of the first hadees of the chapter: sum of the counts of all previous chapters
		int hadeesStartIndex =0;
		for(int i=0;i<chapterPosition;i++) {
			hadeesStartIndex +=numberOfHadeesInChapterArray[i];
		}
		int total = hadeesStartIndex + numberOfHadees;
		// Each call replaces the list rather than appending to it.
		hadeesTitlesList = new ArrayList<ChapterIndexVO>();
		for(int temp=hadeesStartIndex;temp<total;temp++) {
			ChapterIndexVO chapterIndex = new ChapterIndexVO();
			chapterIndex.setId(temp+1);
			
			// The title is used as is when FindVersion.isSupport() holds, and passed through
			// UrduUtilities.reshape otherwise.
			if(FindVersion.isSupport()) { 
				chapterIndex.setHadisTitle((temp+1)+"حدیث نمبر");
			}
			else
				chapterIndex.setHadisTitle((temp+1) + UrduUtilities.reshape("حدیث نمبر"));
			hadeesTitlesList.add(chapterIndex);
		}
	}
}
