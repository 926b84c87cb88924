/*
 * Holds one level record that ObjectBox stores locally and Gson exchanges as JSON: a local key, a
 * server ID, a byte level and two names. equals and hashCode use the same five fields.
 * getMyNameToShow hands both names to localization.SwitchStrings to get the text to display.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SeLevels implements Serializable, NameToShow
{
	@Id
	private long Mobile_ID;

	@Expose
	private String ID;

	/**
	 * As a byte, the level holds values from -128 to 127 only.
	 */
	@Expose
	private byte Level;

	@Expose
	private String NameA;

	@Expose
	private String NameE;


	public long getMobile_ID()
	{
		return Mobile_ID;
	}

	public void setMobile_ID(long mobile_ID)
	{
		Mobile_ID = mobile_ID;
	}

	public String getID()
	{
		return ID;
	}

	public void setID(String ID)
	{
		this.ID = ID;
	}

	public byte getLevel()
	{
		return Level;
	}

	public void setLevel(byte level)
	{
		Level = level;
	}

	public String getNameA()
	{
		return NameA;
	}

	public void setNameA(String nameA)
	{
		NameA = nameA;
	}

	public String getNameE()
	{
		return NameE;
	}

	public void setNameE(String nameE)
	{
		NameE = nameE;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof SeLevels)) return false;

		SeLevels seLevels = (SeLevels) o;

		// Two levels with the same ID, level and names but different local keys are not equal.
		if (Mobile_ID != seLevels.Mobile_ID) return false;
		if (Level != seLevels.Level) return false;
		if (ID != null ? !ID.equals(seLevels.ID) : seLevels.ID != null)
			return false;
		if (NameA != null ? !NameA.equals(seLevels.NameA) : seLevels.NameA != null)
			return false;
		return NameE != null ? NameE.equals(seLevels.NameE) : seLevels.NameE == null;
	}

	@Override
	public int hashCode()
	{
		int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
		result = 31 * result + (ID != null ? ID.hashCode() : 0);
		// The cast sign-extends the byte, so a Level of -1 adds -1 rather than 255.
		result = 31 * result + (int) Level;
		result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
		result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
		return result;
	}

	@Override
	public String getMyNameToShow()
	{
		return localization.SwitchStrings(getNameA(), getNameE());
	}
}
