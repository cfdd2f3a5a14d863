#!/usr/bin/env python3
"""Writes the app's resource APK for the Android host under Robolectric, as Android's build does for local tests: a
binary AndroidManifest.xml naming the package, and the assets folder under assets/; then the build system's test config
(com/android/tools/test_config.properties) naming it. Usage: app_apk.py PACKAGE ASSETS_DIR APK CLASSES_DIR"""
import os, struct, sys, zipfile

package, assets, apk, classes = sys.argv[1:5]
NONE = 0xFFFFFFFF
strings = ["manifest", "package", package, "application"]


def chunk(kind, header, body):
    return struct.pack("<HHI", kind, 8 + len(header), 8 + len(header) + len(body)) + header + body


def pool():  # UTF-16 string pool
    data, offsets = b"", b""
    for s in strings:
        offsets += struct.pack("<I", len(data))
        data += struct.pack("<H", len(s)) + s.encode("utf-16le") + b"\0\0"
    data += b"\0" * (-len(data) % 4)
    return chunk(0x0001, struct.pack("<IIIII", len(strings), 0, 0, 28 + 4 * len(strings), 0), offsets + data)


def start(name, attrs=()):  # attrs: (name index, string value index)
    body = struct.pack("<IIHHHHHH", NONE, name, 20, 20, len(attrs), 0, 0, 0)
    for a, v in attrs:
        body += struct.pack("<IIIHBBI", NONE, a, v, 8, 0, 0x03, v)
    return chunk(0x0102, struct.pack("<II", 1, NONE), body)


def end(name):
    return chunk(0x0103, struct.pack("<II", 1, NONE), struct.pack("<II", NONE, name))


xml = chunk(0x0003, b"", pool() + start(0, [(1, 2)]) + start(3) + end(3) + end(0))
os.makedirs(os.path.dirname(apk), exist_ok=True)
with zipfile.ZipFile(apk, "w", zipfile.ZIP_DEFLATED) as z:
    z.writestr("AndroidManifest.xml", xml)
    for root, _, files in os.walk(assets):
        for f in sorted(files):
            path = os.path.join(root, f)
            z.write(path, "assets/" + os.path.relpath(path, assets))
config = os.path.join(classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write(f"android_resource_apk={os.path.abspath(apk)}\nandroid_custom_package={package}\n")
