/*
 * Fills one shared panel from a ListItem on each call to a: an icon on the west, text in the
 * center and a fixed arrow image on the east. Every call overwrites the same labels and returns
 * this, so each result must be drawn before the next call.
 */
package com.valnovia.trivia;

import java.io.IOException;

import unnamed.aw;
import unnamed.be;
import unnamed.bl;
import unnamed.bq;
import unnamed.bv;

final class RowRenderer extends unnamed.i implements bv {
	private be textLabel = new be("");
	private be iconLabel = new be("");
	private be focusLabel = new be("");
	private be arrowIcon = new be("");


	public RowRenderer(Theme theme) {
		  a(new bl());
		  a("West", iconLabel);
		  textLabel.a_13().e(0);
		  iconLabel.a_13().e(0);
		  focusLabel.a_13().e(150);
		  a("Center", textLabel);
	      try {
		arrowIcon.a(bq.a(new StringBuffer().append(ValnoviaTrivia.folder).append("/arrow.png").toString()));
	      } catch (IOException e) {
		e.printStackTrace();
	      }
	      a("East", arrowIcon);
	      a_4("ListRenderer");
	      focusLabel.a_4("ListRendererFocus");
	      focusLabel.a(true);
	  }

  public final unnamed.ac a(aw list, Object value, int index, boolean selected) {
	ListItem listItem = (ListItem)value;
	// The text gets colour 0 only for a selected row when list.k_2() is true; otherwise it gets
	// 10066329.
	if (selected && list.k_2()) {
	    textLabel.a_13().c(0);
	} else {
	    textLabel.a_13().c(10066329);
	}
	textLabel.e(listItem.getText());
	iconLabel.a(listItem.getDetail());
	return this;
  }
  
  public final unnamed.ac a_() {
  	return focusLabel;
  }
  
}
