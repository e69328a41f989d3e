// Stand-in for Amplify's S3 storage plugin (com.amplifyframework:aws-storage-s3, served by no
// registry here): a plain plugin to add; the Storage category stand-in does the fetching.
package com.amplifyframework.storage.s3

import com.amplifyframework.core.plugin.Plugin

class AWSS3StoragePlugin : Plugin<Unit>
