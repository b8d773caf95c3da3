/*
 * Subclass of CaspianTheme that overrides only the text box and password box skin factories, both
 * of which return null; it inherits every other factory from CaspianTheme.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.control.Skin;

@Public()
public class CaspianTVTheme extends CaspianTheme implements FXObject
{
    public CaspianTVTheme()
    {
        this(false);
        initialize$(true);
    }
    
    public CaspianTVTheme(final boolean addToScript)
    {
        super(addToScript);
    }
    
    @Public()
    public Skin createTextBoxSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createPasswordBoxSkin()
    {
        return null;
    }
}
