// Stand-in for Amplify's Cognito auth plugin (com.amplifyframework:aws-auth-cognito, served by no
// registry here): a plain plugin to add; sign-in is not rebuilt.
package com.amplifyframework.auth.cognito

import com.amplifyframework.core.plugin.Plugin

class AWSCognitoAuthPlugin : Plugin<Unit>
