// Stand-in for the VK push client's com.vk.push.core.domain.repository.MetadataRepository (not
// served): only a type in PushClientInit.
package com.vk.push.core.domain.repository

class MetadataRepository
