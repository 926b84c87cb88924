/*
 * Holds one salesman record that ObjectBox stores locally and Gson reads and writes: a local key,
 * a server ID, a code and two names. equals and hashCode use the same five fields, so they stay
 * consistent with each other. getMyNameToShow passes both names to localization.SwitchStrings to
 * get the text to display.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Salesman implements Serializable, NameToShow
{
	@Id
	private long Mobile_ID;

	@Expose
	private String ID;

	@Expose
	private String Code;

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

	public String getCode()
	{
		return Code;
	}

	public void setCode(String code)
	{
		Code = code;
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
		if (!(o instanceof Salesman)) return false;

		Salesman salesman = (Salesman) o;

		// The local key is part of equality. An unsaved copy (key 0) never equals the stored copy
		// of the same record once ObjectBox has assigned that copy a key.
		if (Mobile_ID != salesman.Mobile_ID) return false;
		if (ID != null ? !ID.equals(salesman.ID) : salesman.ID != null)
			return false;
		if (Code != null ? !Code.equals(salesman.Code) : salesman.Code != null)
			return false;
		if (NameA != null ? !NameA.equals(salesman.NameA) : salesman.NameA != null)
			return false;
		return NameE != null ? NameE.equals(salesman.NameE) : salesman.NameE == null;
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. For a key of 5 the
		// high half is 0, so the start value is 5. Each following step multiplies by 31 and adds
		// the field's hash, and a null string adds 0.
		int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
		result = 31 * result + (ID != null ? ID.hashCode() : 0);
		result = 31 * result + (Code != null ? Code.hashCode() : 0);
		result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
		result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
		return result;
	}

	@Override
	public String getMyNameToShow() {
		return localization.SwitchStrings(getNameA(),getNameE());
	}
}
