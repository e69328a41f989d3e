/*
 * Builds an HTML page template as compile-time constants. A CSS head defines light and dark
 * classes, and the body's class and content are filled in by formatting.
 */
package com.garsavel.lawsapp.app

object ScriptConstant {


    /**
     * Each colour includes its trailing semicolon, so the style template inserts it with no
     * semicolon after it; eight-digit values include alpha.
     */
    private const val whiteBackground = "#ffffffff;"
    private const val darkBackground = "#000d1aff;"
    private const val lightHyperLink = "#0d4594;"
    private const val darkHyperLink = "#93d5ff;"

    const val style = """<head><style>
            .light {
              display: block;
              background: ${whiteBackground}              color: #000000;
                a {color: $lightHyperLink}
                a:link { color: $lightHyperLink} 
            }

            .dark {
              display: block;
              background: ${darkBackground}              color: #edededff;
                a {color: $darkHyperLink}
                a:link { color: $darkHyperLink} 
            }

            @media (prefers-color-scheme: dark) {
              body {
                background:$whiteBackground
                color: #000000;
                display: block;
                a {color: $lightHyperLink}
                a:link { color: $lightHyperLink} 
              }

              .light {
                background: ${whiteBackground}                color: #000000;
                display: block;
              }

              .dark {
                background: ${darkBackground}                color: #edededff;
                display: block;
              }
            }




  </style></head>"""

    /**
     * Format string with two %s slots filled in order, first the body class ("light" or "dark"
     * selects the styles) and then the body HTML. Any literal % added to style must be written as
     * %%.
     */
    const val HTML_DATA =
        """<!DOCTYPE html>
<html>
$style<body class="%s">
%s</body>
</html>

"""

}
