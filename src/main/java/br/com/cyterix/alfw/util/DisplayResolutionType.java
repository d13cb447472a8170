/*
 * Sorts a screen width into resolution classes, each constant holding the largest width it covers.
 */
package br.com.cyterix.alfw.util;

public enum DisplayResolutionType {
	LOW_RESOLUTION(320),
	MEDIUM_RESOLUTION(480),
	HIGH_RESOLUTION(600),
	EXTRA_HIGH_RESOLUTION(950),
	ULTRA_HIGH_RESOLUTION(Integer.MAX_VALUE);
   
    private int m_maxWidth;
    
    DisplayResolutionType(int maxWidth){
    	m_maxWidth = maxWidth;
    } 
  
    public static DisplayResolutionType getByScreenWidth(int screenWidth) {
        // Constants are tried in declaration order and the first whose bound is at least the width
        // wins: 400 gives MEDIUM_RESOLUTION and 481 gives HIGH_RESOLUTION.
        for(DisplayResolutionType v: DisplayResolutionType.class.getEnumConstants())
             if( screenWidth <= v.m_maxWidth)
                 return v;
        return null;
    }

}
