/*
 * Provides a fixed set of 45 Face entries, each with an id, an image resource and a Gender, plus
 * an id index and a gender filter. loadFaces fills the list once and then rebuilds the HashMap
 * from it, so getFaceById finds faces only after that first load. filterByGender copies matching
 * faces into a fresh list on every call and leaves the shared list untouched. Later loadFaces
 * calls return at once because the list is non-empty, so the Context is not needed again.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.Face;
import app.game.Gender;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FaceCatalog {
	private static final String TAG = "i";
	private static FaceCatalog instance = null;

	/**
	 * Keeps the insertion order from loadFaces, which is also the order filterByGender returns.
	 */
	final ArrayList faces = new ArrayList();
	/**
	 * Maps each face's name field to its Face. It is built after the list so that lookups are a
	 * hash probe instead of a scan.
	 */
	final HashMap facesById = new HashMap();

	public static FaceCatalog getInstance() {
		if (instance == null)
			instance = new FaceCatalog();

		return instance;
	}

	/**
	 * A face matches when its gender is the same constant as the filter. With the loaded data,
	 * FEMALE gives 13 faces and MALE gives 21. The 11 faces tagged ANY appear only when the filter
	 * itself is ANY, which yields all 45.
	 */
	public ArrayList filterByGender(Gender filterGender) {
		ArrayList genderFaces = new ArrayList();

		Logger.debug(TAG, "filterByGender [" + filterGender + "]");

		Iterator iterator = faces.iterator();
		while (iterator.hasNext()) {
			Face face = (Face) iterator.next();

			if (filterGender == face.gender)
				genderFaces.add(face);

			// ANY takes every face
			else if (filterGender == Gender.ANY)
				genderFaces.add(face);
		}

		Logger.debug(TAG, "filterByGender size["+genderFaces.size()+"]");
		return genderFaces;
	}

	public Face getFaceById(String faceId) {

		Logger.logNonFatal("getDefaultFromId [Face] [" + faceId + "]");
		// HashMap.get returns null for an id that is not in the index, and that includes every id
		// before loadFaces has run.
		return (Face) facesById.get(faceId);
	}

	public ArrayList getFaces() {
		return faces;
	}

	public void loadFaces(Context context) {
		// This guard makes loading one-time: a second call neither duplicates entries nor re-reads
		// anything.
		if (faces.size() > 0)
			return;

		faces.add(new Face("001", ResourceIdsPrimary.face_001, Gender.FEMALE));
		faces.add(new Face("002", ResourceIdsPrimary.face_002, Gender.FEMALE));
		faces.add(new Face("003", ResourceIdsPrimary.face_003, Gender.FEMALE));
		faces.add(new Face("004", ResourceIdsPrimary.face_004, Gender.FEMALE));
		faces.add(new Face("005", ResourceIdsPrimary.face_005, Gender.MALE));
		faces.add(new Face("006", ResourceIdsPrimary.face_006, Gender.FEMALE));
		faces.add(new Face("007", ResourceIdsPrimary.face_007, Gender.MALE));
		faces.add(new Face("008", ResourceIdsPrimary.face_008, Gender.MALE));
		faces.add(new Face("009", ResourceIdsPrimary.face_009, Gender.MALE));
		faces.add(new Face("010", ResourceIdsPrimary.face_010, Gender.MALE));
		faces.add(new Face("011", ResourceIdsPrimary.face_011, Gender.FEMALE));
		faces.add(new Face("012", ResourceIdsPrimary.face_012, Gender.FEMALE));
		faces.add(new Face("013", ResourceIdsPrimary.face_013, Gender.FEMALE));
		faces.add(new Face("014", ResourceIdsPrimary.face_014, Gender.FEMALE));
		faces.add(new Face("015", ResourceIdsPrimary.face_015, Gender.MALE));
		faces.add(new Face("016", ResourceIdsPrimary.face_016, Gender.MALE));
		faces.add(new Face("017", ResourceIdsPrimary.face_017, Gender.MALE));
		faces.add(new Face("018", ResourceIdsPrimary.face_018, Gender.MALE));
		faces.add(new Face("019", ResourceIdsPrimary.face_019, Gender.MALE));
		faces.add(new Face("020", ResourceIdsPrimary.face_020, Gender.MALE));
		faces.add(new Face("021", ResourceIdsPrimary.face_021, Gender.MALE));
		faces.add(new Face("022", ResourceIdsPrimary.face_022, Gender.FEMALE));
		faces.add(new Face("023", ResourceIdsPrimary.face_023, Gender.ANY));
		faces.add(new Face("024", ResourceIdsPrimary.face_024, Gender.ANY));
		faces.add(new Face("025", ResourceIdsPrimary.face_025, Gender.ANY));
		faces.add(new Face("026", ResourceIdsPrimary.face_026, Gender.MALE));
		faces.add(new Face("027", ResourceIdsPrimary.face_027, Gender.ANY));
		faces.add(new Face("028", ResourceIdsPrimary.face_028, Gender.FEMALE));
		faces.add(new Face("029", ResourceIdsPrimary.face_029, Gender.ANY));
		faces.add(new Face("030", ResourceIdsPrimary.face_030, Gender.MALE));
		faces.add(new Face("031", ResourceIdsPrimary.face_031, Gender.ANY));
		faces.add(new Face("032", ResourceIdsPrimary.face_032, Gender.ANY));
		faces.add(new Face("033", ResourceIdsPrimary.face_033, Gender.MALE));
		faces.add(new Face("034", ResourceIdsPrimary.face_034, Gender.MALE));
		faces.add(new Face("035", ResourceIdsPrimary.face_035, Gender.MALE));
		faces.add(new Face("036", ResourceIdsPrimary.face_036, Gender.MALE));
		faces.add(new Face("037", ResourceIdsPrimary.face_037, Gender.MALE));
		faces.add(new Face("038", ResourceIdsPrimary.face_038, Gender.FEMALE));
		faces.add(new Face("039", ResourceIdsPrimary.face_039, Gender.ANY));
		faces.add(new Face("040", ResourceIdsPrimary.face_040, Gender.ANY));
		faces.add(new Face("041", ResourceIdsPrimary.face_041, Gender.MALE));
		faces.add(new Face("042", ResourceIdsPrimary.face_042, Gender.MALE));
		faces.add(new Face("043", ResourceIdsPrimary.face_043, Gender.FEMALE));
		faces.add(new Face("044", ResourceIdsPrimary.face_044, Gender.ANY));
		faces.add(new Face("045", ResourceIdsPrimary.face_045, Gender.ANY));

		// Rebuilds the index from scratch so it mirrors the list exactly. The ids here are
		// distinct, but a repeated id would keep the last Face put.
		facesById.clear();
		Iterator iterator = faces.iterator();
		while (iterator.hasNext()) {
			Face candidate = (Face) iterator.next();

			facesById.put(candidate.name, candidate);
		}
	}

}
