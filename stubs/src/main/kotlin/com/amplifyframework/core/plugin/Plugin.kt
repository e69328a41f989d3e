// Stand-in for Amplify's plugin type (com.amplifyframework:core, served by no registry here):
// what Amplify.addPlugin takes; E is the plugin's escape-hatch type, unused here.
package com.amplifyframework.core.plugin

interface Plugin<E>
