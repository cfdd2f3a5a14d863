#!/usr/bin/env python3
"""Writes R.java for each unpacked AAR (target/aar/*.aar.d) from its R.txt, as Android's build does for
library dependencies, so that library classes that read their own R fields load. Usage: aar_r.py AAR_DIR OUT_DIR"""
import os, re, sys, zipfile

aar_dir, out_dir = sys.argv[1], sys.argv[2]
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        names = aar.namelist()
        if "R.txt" not in names:
            continue
        manifest = aar.read("AndroidManifest.xml").decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        classes = {}
        for line in aar.read("R.txt").decode().splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                kind, cls, field, value = parts
                classes.setdefault(cls, []).append(f"        public static {kind} {field} = {value};")
    if not classes:
        continue
    body = "".join(f"    public static final class {cls} {{\n" + "\n".join(fields) + "\n    }\n"
                   for cls, fields in classes.items())
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
