/*
 * Maps the audio output path codes 0 to 3 (receiver, speaker, earphone, Bluetooth) to singleton
 * instances for the native core. Each constructor call registers its instance in a static list in
 * declaration order, and fromInt walks that list to turn a code back into its instance.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * Audio output paths, passed to the native core.
 */
public class SoundPathType {
	private static Vector<SoundPathType> values = new Vector<SoundPathType>();

	public final static SoundPathType Receiver = new SoundPathType(0, "Receiver");
	public final static SoundPathType Speaker = new SoundPathType(1, "Speaker");
	public final static SoundPathType EarPhone = new SoundPathType(2, "EarPhone");
	public final static SoundPathType Bluetooth = new SoundPathType(3, "Bluetooth");

	private final int mValue;
	private final String mStringValue;

	private SoundPathType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static SoundPathType fromInt(int i){
		SoundPathType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			// fromInt(2) passes Receiver and Speaker and returns EarPhone; a code such as 4
			// throws.
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("SoundPathType not found [" + i +"]" );
	}

	public int getValue(){
		return mValue;
	}

	@Override
	public String toString()
	{
		return mStringValue;
	}

}
