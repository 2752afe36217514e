/*
 * Moves up to three MAC ids between an activation's OS info and a list: collectMacIds gathers the
 * non-null ids, and setMacIds writes a list back through three setter callbacks.
 */
package com.bratavio.epp.util;

import com.bratavio.epp.model.ActivationOnprem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.springframework.stereotype.Component;

@Component
public class CommonUtils {

	public List<String> collectMacIds(ActivationOnprem activationOnprem) {
	
		List<String> macIdList = new ArrayList<>();
		macIdList.add(activationOnprem.getOsInfo().getMACID1());
		macIdList.add(activationOnprem.getOsInfo().getMACID2());
		macIdList.add(activationOnprem.getOsInfo().getMACID3());
		// Dropping nulls compacts the list, so a missing second id lets the third move into
		// position two.
		macIdList.removeIf(Objects::isNull);
		return macIdList;
	
	}

	// Fills up to three MAC id slots in order; slots after the last given id are cleared to "".
	public void setMacIds(List<String> macidList, Consumer<String> setMacId1, Consumer<String> setMacId2, Consumer<String> setMacId3) {
		int count = 0;
		// A null or empty list leaves all three slots untouched, and ids beyond the third are
		// ignored.
		if(macidList != null && !macidList.isEmpty()) {
		for(String macid  :  macidList) {
			++count;
			if(count==1) {
				setMacId1.accept(macid);
				setMacId2.accept("");
				setMacId3.accept("");
			}
			if(count==2) {
				setMacId2.accept(macid);
				setMacId3.accept("");
			}
			if(count==3) {
				setMacId3.accept(macid);
			}
			}
		}
	}

}
