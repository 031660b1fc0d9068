#!/usr/bin/env python3
"""Copies the build's sources to one folder, run in generate-sources.

usage: sources.py <basedir> <out-dir> <excluded>
<excluded>: newline-separated paths or globs relative to src/main/java (pom.xml, app.excluded);
those files stay out of the build. src/main/java less them, and all of stubs/, go to <out-dir>.
"""
import fnmatch, os, shutil, sys

BASE, OUT, EXCLUDED = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else ''
patterns = [p.strip() for p in EXCLUDED.splitlines() if p.strip()]


def excluded(rel):
    return any(rel == p or fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('/') + '/') for p in patterns)


shutil.rmtree(OUT, ignore_errors=True)
# classes compiled earlier from files now left out must not stand in for them
shutil.rmtree(os.path.join(os.path.dirname(OUT), 'classes', 'ru'), ignore_errors=True)
count = 0
for root, exclude in ((os.path.join(BASE, 'src/main/java'), True), (os.path.join(BASE, 'stubs'), False)):
    for d, _, files in os.walk(root):
        for f in files:
            src = os.path.join(d, f)
            rel = os.path.relpath(src, root)
            if exclude and excluded(rel):
                continue
            dst = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print(f'sources: {count} files to {OUT}, {len(patterns)} exclusion patterns')
