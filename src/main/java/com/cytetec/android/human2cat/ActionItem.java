package com.cytetec.android.human2cat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Holds the data for one action entry: id, title, icon, thumbnail and the selected and sticky
 * flags.
 */
public class ActionItem 
{

	private Drawable icon;

	private Bitmap thumb;

	private String title;



	private boolean selected;

	private boolean sticky;

    /**
     * -1 means no id was assigned. Every constructor that takes no id passes -1.
     */
    private int actionId = -1;


	/**
	* Constructor
	*/
	public ActionItem()
	{
	    // Title and icon are left null.
	    this(-1,null,null);
	}

	//Constructor

	public ActionItem(int actionId, Drawable icon)
	{
	    this(actionId,null,icon);
	}

	//Constructor
	public ActionItem(int actionId, String title)
	{
	    this(actionId,title,null);
	}

	//Constructor

	public ActionItem(int actionId, String title, Drawable icon)
	{
		// Constructors never set thumb, selected or sticky, so these stay null and false until
		// their setters are called.
		this.title=title;
		this.icon=icon;
		this.actionId = actionId;
	}

	//Constructor

	public ActionItem(Drawable icon)
	{
	    this(-1,null,icon);
	}

	/**
	 * Set action id

	* @param id Action id for this action

	*/

	public void setActionId(int id) {
	    actionId=id;
	}

	/**
	* @return Action id for this action

	*/

	public int getActionId() {
	   return actionId;
	}

	/** * Set sticky status of button */
	public void setSticky(boolean sticky) {
		this.sticky=sticky;
	}

	/**
	* @return Whether this item is sticky */

	public boolean isSticky()
	{
		return sticky;
	}

	/**
	* Set icon of this action item

	* @param icon Icon to set */

	public void setIcon(Drawable icon)
	{
		this.icon = icon;
	}

	/**
	* @return Action icon */

	public Drawable getIcon()
	{
		return this.icon;
	}

	/**
	 * Set thumb

	* @param thumb Thumb image

	*/

	public void setThumb(Bitmap thumb) {
	    this.thumb=thumb;
	}

	/**
	* @return Thumb image */

	public Bitmap getThumb() {	
	    return this.thumb;
	}

	/**
	* Set action title */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	* @return Action title */
	public String getTitle()
	{
		return this.title;
	}

	/**
	* Set selected flag;

	* @param selected Flag to indicate the item is selected */
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	* @return Flag indicating whether the item is selected */
	public boolean isSelected()
	{
		return this.selected;
	}
}
